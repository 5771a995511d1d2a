/*
 * Shared static state for the ads package: a main-thread Handler, an on/off flag, a remote-config
 * client slot, a listener list and a log tag.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.node.RemoteConfigTask;
import remoteconfig.RemoteConfigClient;

public abstract class AdConstants {
    public static final RemoteConfigTask delayRange = new RemoteConfigTask(1, 0);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static boolean enabled = true;
    public static RemoteConfigClient manager;
    /**
     * CopyOnWriteArrayList lets the list be iterated while listeners are added or removed, with no
     * ConcurrentModificationException.
     */
    public static List listeners = new CopyOnWriteArrayList();
    public static final String tag = AdConstants.class.getSimpleName();
}
