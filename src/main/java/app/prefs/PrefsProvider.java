/*
 * Both getters return the same AppPrefs, created once when the class loads, so every caller shares
 * one instance.
 */
package app.prefs;

import app.storage.AppPrefs;

/** Hands out the app's preferences. */
public final class PrefsProvider {
    private static final AppPrefs PREFS = new AppPrefs();

    private PrefsProvider() {
    }

    public static AppPrefs get() {
        return PREFS;
    }

    public static AppPrefs getAppPrefs() {
        return PREFS;
    }
}
