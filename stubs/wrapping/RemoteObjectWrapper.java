// Stand-in for Google Play services' ObjectWrapper (not served): wraps an object (the activity) handed to the ad.
package wrapping;

public class RemoteObjectWrapper {
    public final Object object;

    public RemoteObjectWrapper(Object object) {
        this.object = object;
    }
}
