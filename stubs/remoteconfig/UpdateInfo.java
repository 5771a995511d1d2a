// Stand-in for Firebase Remote Config's ConfigUpdate (not served): the keys a live update changed.
package remoteconfig;

import java.util.Set;

public final class UpdateInfo {
    public final Set<String> updatedKeys;

    public UpdateInfo(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
