/*
 * Receives activity lifecycle callbacks and lifecycle owner events, and keeps ActivityTracker's
 * shared state current. Each created activity is added as a weak reference, and destruction
 * removes it. Resume reports to Adjust, records the current activity and notes an AdMob
 * AdActivity; pause reports the pause. On ON_STOP it sets wasInBackground and finishes the ad
 * activity. On the next ON_START it records the last resumed activity's class and launches
 * SplashActivity from the application context.
 */
package app.node;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.adjust.sdk.Adjust;
import com.cloud.speed.ui.MainActivity;
import com.cloud.speed.ui.SplashActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import logging.Logger;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * This locks on ActivityTracker.class, the same lock used when references are added and when
     * currentActivity is set. It finishes the activity if it is still alive, then removes matching
     * references.
     */
    public static void finishActivity(WeakReference activityRef) {
        synchronized (ActivityTracker.class) {
            Activity activity = (Activity) activityRef.get();
            if (activity != null) {
                activity.finish();
            }
            // Drop the given reference and any other reference to the same activity.
            for (Object item : ActivityTracker.activityRefs) {
                WeakReference ref = (WeakReference) item;
                // A reference is removed if it is the same object as the argument, or if it points
                // at the same live activity. When the referent is already gone, only the exact
                // object can match. Removing while looping is allowed because a
                // CopyOnWriteArrayList iterator walks a snapshot.
                if (ref == activityRef || (activity != null && ref.get() == activity)) {
                    ActivityTracker.activityRefs.remove(ref);
                }
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // Coming back from the background: show the splash screen again.
            if (ActivityTracker.wasInBackground) {
                // The flag is cleared before anything else, so a later ON_START without a stop in
                // between does not launch the splash screen again.
                ActivityTracker.wasInBackground = false;
                Reference current = ActivityTracker.currentActivity;
                Activity activity;
                Class lastClass;
                // lastClass stays null if no activity has resumed yet or the referent has been
                // collected.
                if (current != null && (activity = (Activity) current.get()) != null) {
                    lastClass = activity.getClass();
                } else {
                    lastClass = null;
                }
                ActivityTracker.lastActivityClass = lastClass;
                StringBuilder message = new StringBuilder();
                message.append("b ");
                message.append(lastClass);
                message.append("  onStateChanged ");
                Logger.log(message.toString());

                Intent intent = new Intent(ActivityTracker.appContext, SplashActivity.class);
                // The flag is true only when the last class was MainActivity. For example,
                // SplashActivity or null gives false.
                intent.putExtra("show_flag", MainActivity.class.equals(ActivityTracker.lastActivityClass));
                intent.addFlags(268435456);
                // appContext must already be set, or this call fails.
                ActivityTracker.appContext.startActivity(intent);
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            // This is set on every stop. The ad activity's own destroy callback later clears
            // adActivity.
            ActivityTracker.wasInBackground = true;
            Activity temp = ActivityTracker.adActivity;

            if (temp != null) {
                temp.finish();
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        StringBuilder message = new StringBuilder();
        message.append("b ");
        message.append(activity.getComponentName());
        message.append("  onActivityCreated ");
        Logger.log(message.toString());
        synchronized (ActivityTracker.class) {
            ActivityTracker.activityRefs.add(new WeakReference(activity));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        StringBuilder message = new StringBuilder();
        message.append("b ");
        message.append(activity.getComponentName());
        message.append("  onActivityDestroyed ");
        Logger.log(message.toString());
        // The check uses identity, so only the stored instance is cleared.
        if (ActivityTracker.adActivity == activity) {
            ActivityTracker.adActivity = null;
        }
        // The new reference is not in the list. It is only used to finish the activity and to
        // remove, by referent, the reference added in onActivityCreated.
        finishActivity(new WeakReference(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        StringBuilder message = new StringBuilder();
        message.append("b ");
        message.append(activity.getComponentName());
        message.append("  onActivityPaused ");
        Logger.log(message.toString());
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Adjust.onResume();
        StringBuilder message = new StringBuilder();
        message.append("b ");
        message.append(activity.getComponentName());
        message.append("  onActivityResumed ");
        Logger.log(message.toString());
        StringBuilder nameMessage = new StringBuilder();
        nameMessage.append("b ");
        nameMessage.append(activity.getClass().getName());
        nameMessage.append(" ");
        Logger.log(nameMessage.toString());
        // Remember the ad activity so it can be closed when the app goes to the background.
        if ("com.google.android.gms.ads.AdActivity".equals(activity.getClass().getName())) {
            ActivityTracker.adActivity = activity;
        }

        // currentActivity is replaced on each resume and is not cleared on pause or destroy here.
        // Because the reference is weak, get() returns null once the activity has been collected.
        WeakReference currentRef = new WeakReference(activity);
        synchronized (ActivityTracker.class) {
            ActivityTracker.currentActivity = currentRef;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        StringBuilder message = new StringBuilder();
        message.append("b ");
        message.append(activity.getComponentName());
        message.append("  onActivityStarted ");
        Logger.log(message.toString());
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        StringBuilder message = new StringBuilder();
        message.append("b ");
        message.append(activity.getComponentName());
        message.append("  onActivityStopped ");
        Logger.log(message.toString());
    }
}
