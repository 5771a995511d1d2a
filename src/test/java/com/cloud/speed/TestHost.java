package com.cloud.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelStore;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdActivity;

import app.ads.AdRegistry;
import app.store.SharedViewModels;

import backend.BackendServer;

import com.cloud.vpn.util.LinkMange;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The device around the app under Robolectric, for every test class: display frames that follow the
 * looper clock, the androidx-startup provider, and the backend stand-in on the port the api_base_url
 * setting names.
 */
public abstract class TestHost {
    static BackendServer backend;

    /** Starts the backend stand-in before the class's first app is created. */
    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(BackendServer.DEFAULT_PORT, BackendServer.DEFAULT_DATA_FILE);
        }
    }

    @AfterClass
    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /**
     * Frames advance with the looper clock, and ProcessLifecycleOwner follows the activities. Each test
     * is a fresh process for the screens and the ads: a new app-wide view model store and ad registry
     * (Robolectric keeps statics between tests; the app's start fills the registry again), and no
     * connect attempt that a test gave up still waits for statuses.
     */
    @Before
    public void startDevice() throws Exception {
        SharedViewModels.holder.set(new ViewModelStore());
        Field attempts = LinkMange.class.getDeclaredField("backgroundScope");
        attempts.setAccessible(true);
        JobKt.cancelChildren(((CoroutineScope) attempts.get(null)).getCoroutineContext(), null);
        // ad loads still running when the last test's looper was dropped never finish
        AdRegistry.options.clear();
        AdRegistry.activeLocations.clear();
        ShadowChoreographer.setPaused(true);
        // a device that has been up a while: animations can be jumped to their end
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        Robolectric.setupContentProvider(InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
    }

    /** Lets the main looper's clock and the app's background threads run until the condition holds. */
    public static boolean runUntil(BooleanSupplier condition, long maxMillis) {
        long deadline = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** The user closes the full-screen ad the app opened: AdActivity runs, and its close button closes it. */
    public static void closeAd(Intent ad) {
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        Robolectric.buildActivity(AdActivity.class, ad).setup().get().findViewById(android.R.id.closeButton).performClick();
    }

    /** Waits for the next activity the given one starts. */
    public static Intent awaitNext(Activity activity) {
        Intent[] next = new Intent[1];
        assertTrue(runUntil(() -> (next[0] = next(activity)) != null, 40000));
        return next[0];
    }

    /** The next activity the given one started, or null. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
