/*
 * Static state shared across the process: weak references to created activities, a weak reference
 * to the resumed activity, the open ad activity, a background flag and the application context.
 */
package app.node;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ActivityTracker {
    public static final CopyOnWriteArrayList activityRefs = new CopyOnWriteArrayList();
    /**
     * This is the same list object as activityRefs, so a change made through either name is seen
     * through both.
     */
    public static final CopyOnWriteArrayList activities = activityRefs;
    public static boolean wasInBackground;
    public static final AppLifecycleTracker tracker = new AppLifecycleTracker();
    public static Class lastActivityClass;
    public static Activity adActivity;
    public static WeakReference currentActivity;
    public static Application appContext;
}
