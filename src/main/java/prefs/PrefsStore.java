/*
 * Reads and writes string and boolean preferences through the SharedPreferences that PrefsProvider
 * supplies, which is fetched anew on every call.
 */
package prefs;

import android.content.SharedPreferences;

import app.prefs.PrefsProvider;

/** Strings and flags kept in the app's preferences. */
public class PrefsStore {
    private static SharedPreferences prefs() {
        return PrefsProvider.get().getPrefs();
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getFlag(String key) {
        // A key that was never set reads as false, so setFlag or markFlag is the only way to make
        // it true here.
        return prefs().getBoolean(key, false);
    }

    public static void setFlag(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }

    public static void markFlag(String key) {
        setFlag(key);
    }
}
