// Stand-in for a Google Play services dynamic object holder (not served); only named by the copied EmptyAdCallbacks.
package app.dynamic;

public interface DynamicObjectHolder {
}
