package r7;

import prefs.PrefsStore;

/** R8 name of PrefsStore: n getString, m getFlag, y putString. */
public final class e0_2 {
    private e0_2() {
    }

    public static String n(String key) {
        return PrefsStore.getString(key);
    }

    public static boolean m(String key) {
        return PrefsStore.getFlag(key);
    }

    public static void y(String key, String value) {
        PrefsStore.putString(key, value);
    }
}
