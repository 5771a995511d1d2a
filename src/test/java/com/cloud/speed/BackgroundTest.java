package com.cloud.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdController;
import app.ads.AdRegistry;
import com.cloud.speed.ui.LinkActivity;
import com.cloud.speed.ui.MainActivity;
import com.cloud.speed.ui.SplashActivity;
import com.google.android.gms.ads.AdActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.PrefsStore;

/**
 * Back from the background. Its own class, so its process (a JVM of its own) has only this
 * test's activities: ProcessLifecycleOwner counts every started activity of the process.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest extends TestHost {
    /** Waits until every started activity is stopped, then returns the Splash the app starts when one starts again. */
    private static Intent backAfterTheBackground(ActivityController<MainActivity> main) {
        assertTrue(TestHost.runUntil(() -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED, 5000));
        main.restart();
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        return relaunch;
    }

    @Test
    public void returningFromTheBackgroundRelaunchesSplashAndClosesAnOpenAd() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        assertTrue(backAfterTheBackground(main).getBooleanExtra("show_flag", false));

        // the app's own extra ad, shown before connecting, is open when the app goes to the background
        assertTrue(TestHost.runUntil(() -> !PrefsStore.getString("mobile_option").isEmpty(), 20000));
        AdRegistry.vpnConnected = true; // ads load only with the tunnel up
        assertTrue(TestHost.runUntil(() -> {
            AdController.loadAll();
            return AdController.pickBestAd("PenguinExtra", Collections.singletonList("int")) != null;
        }, 10000));
        main.resume().newIntent(new Intent().putExtra("link_flag", true));
        Intent shown = awaitNext(main.get());
        main.pause().stop();
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class, shown).setup();
        ad.pause().stop();
        assertFalse(backAfterTheBackground(main).getBooleanExtra("show_flag", false));
        assertTrue(ad.get().isFinishing());
        // closing the ad let the flow go on to its next screen
        assertEquals(LinkActivity.class.getName(), TestHost.next(main.get()).getComponent().getClassName());
    }
}
