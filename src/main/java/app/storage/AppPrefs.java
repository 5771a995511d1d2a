package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.cloud.speed.CloudApp;

/** The app's one SharedPreferences file. */
public final class AppPrefs {
    /** The application, set by setup.Initializer at start. */
    public static Context appContext;

    public SharedPreferences getPrefs() {
        Context context = CloudApp.instance;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return getPrefs();
    }
}
