// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (not served): the error a
// live-update listener receives. Callers read only getMessage().
package remoteconfig;

public class UpdateException extends Exception {
    public UpdateException(String message) {
        super(message);
    }
}
