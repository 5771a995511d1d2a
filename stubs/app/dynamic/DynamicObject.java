// Stand-in for Google Play services' IObjectWrapper (not served); only named by the copied ad SDK client code.
package app.dynamic;

public interface DynamicObject {
}
