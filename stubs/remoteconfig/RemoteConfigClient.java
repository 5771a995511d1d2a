// Stand-in for Firebase Remote Config's FirebaseRemoteConfig client (not served). No network: the
// "server" holds the defaults the app ships in res/xml/remote_config_defaults.xml (Firebase's
// defaults format), read through the application context when first fetched; pushUpdate plays the
// server pushing a live change. Task listeners and update listeners are called on the main looper.
package remoteconfig;

import android.app.ActivityThread;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import settings.ConfigSettings;

public final class RemoteConfigClient {
    private static RemoteConfigClient instance;

    /** The client's background executor, on which the app runs its settings callable. */
    public final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<UpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private Map<String, String> server;
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private ConfigSettings settings;

    /** The one process-wide client. */
    public static synchronized RemoteConfigClient getInstance() {
        if (instance == null) instance = new RemoteConfigClient();
        return instance;
    }

    public synchronized void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    /** Fetch ("download" what the server holds) and activate. */
    public synchronized ConfigTask fetchConfig() {
        if (server == null) server = readDefaults();
        fetched = new HashMap<>(server);
        return activate();
    }

    /** Makes the last fetched values the current ones. */
    public synchronized ConfigTask activate() {
        active = new HashMap<>(fetched);
        return new ConfigTask();
    }

    public void addUpdateListener(UpdateListener listener) {
        updateListeners.add(listener);
    }

    /** The current value, or "" when the key has none (as Firebase answers). */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /**
     * The stand-in's stand-in for a server push: the server's value for key changes, the client
     * receives it as fetched (not yet active) and every update listener is told that key changed.
     */
    public synchronized void pushUpdate(String key, String value) {
        if (server == null) server = readDefaults();
        server.put(key, value);
        fetched.put(key, value);
        UpdateInfo update = new UpdateInfo(Collections.singleton(key));
        for (UpdateListener listener : updateListeners) {
            mainHandler.post(() -> listener.onConfigUpdate(update));
        }
    }

    // <defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>
    private static Map<String, String> readDefaults() {
        Resources res = ActivityThread.currentApplication().getResources();
        String packageName = ActivityThread.currentApplication().getPackageName();
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = res.getXml(res.getIdentifier("remote_config_defaults", "xml", packageName))) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        values.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("remote_config_defaults: " + e.getMessage(), e);
        }
        return values;
    }
}
