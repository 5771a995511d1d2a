// Stand-in for Google Play services' advertising id client (not served; a dependency of the Google Mobile Ads
// SDK): there are no Play services here, so the id is the all-zero one Google gives when none may be used.
package ads;

import android.content.Context;

public final class AdvertIdHelper {
    private AdvertIdHelper() {
    }

    public static String getAdvertId(Context context) {
        return "00000000-0000-0000-0000-000000000000";
    }
}
