package setup;

import android.content.Context;

import app.storage.AppPrefs;

/** Start-up set-up of the app's own stores. */
public final class Initializer {
    private Initializer() {
    }

    public static void init(Context context) {
        AppPrefs.appContext = context.getApplicationContext();
    }
}
