package appcontext;

import android.content.Context;

import com.cloud.speed.CloudApp;

/** The application context for code that has none. */
public final class AppContext {
    public Context getContext() {
        return CloudApp.instance;
    }
}
