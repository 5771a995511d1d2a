// Stand-in for Firebase Remote Config's ConfigUpdate (not served): the keys a live update changed.
// Callers read the set as updatedKeys (Java) and as a (Kotlin, R8 name of xa.a_2).
package remoteconfig;

import java.util.Set;

public final class UpdateInfo {
    public final Set<String> updatedKeys;
    public final Set<String> a;

    public UpdateInfo(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
        this.a = updatedKeys;
    }
}
