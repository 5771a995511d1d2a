// Stand-in for the Play services Tasks OnCompleteListener (not served): told when a Remote Config
// fetch or activate task has finished. Called on the main looper.
package remoteconfig;

public interface CompleteListener {
    void onComplete(ConfigTask task);
}
