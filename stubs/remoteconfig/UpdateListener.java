// Stand-in for Firebase Remote Config's ConfigUpdateListener (not served): told of a live update's
// changed keys, or of an error.
package remoteconfig;

public interface UpdateListener {
    void onConfigUpdate(UpdateInfo update);

    void onError(UpdateException error);
}
