// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served). The stand-in
// client fetches nothing over the network, so it reads no setting; it only keeps the object it is given.
package settings;

public final class ConfigSettings {
}
