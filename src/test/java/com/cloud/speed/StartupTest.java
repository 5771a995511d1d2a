/*
 * Tests the app's startup path under Robolectric: what the application sets up on start, how the
 * splash screen routes, and how the approval screen gates on its checkbox. Each test relies on
 * TestHost's per-test setup having run the startup provider, and on runUntil to pump the main
 * looper while background work completes. The approval flag in PrefsStore decides the route:
 * splash opens ApprovalActivity while it is unset and MainActivity once it is set.
 */
package com.cloud.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdRegistry;
import app.node.ServerState;
import com.adjust.sdk.Adjust;
import com.cloud.speed.ui.ApprovalActivity;
import com.cloud.speed.ui.MainActivity;
import com.cloud.speed.ui.SplashActivity;
import com.cloud.vpn.util.CloudVpnManage;
import com.penguinswift.proxyapp.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsStore;

/** Start, splash and approval. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest extends TestHost {
    @Test
    public void startSetsUpTheApp() {
        CloudApp app = (CloudApp) RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, notifications.getNotificationChannels().size());
        assertEquals("abc123def456", Adjust.config.appToken);
        // The VPN profile, latency nodes and ad options fill in asynchronously after start, so the
        // test polls for up to 10 seconds until all three are ready and exactly five ad options
        // are registered.
        assertTrue(TestHost.runUntil(() -> CloudVpnManage.Companion.getVpnProfile() != null
                && !ServerState.latencyNodes.isEmpty() && AdRegistry.options.size() == 5, 10000));
        // The first node is read only after the wait, because the list is empty until then.
        assertEquals("user", ServerState.latencyNodes.get(0).getServer_name());
    }

    @Test
    public void splashOpensApprovalUntilApproved() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // awaitNext polls for up to 40 seconds. With the flag unset, the splash must open the
        // approval screen.
        assertEquals(ApprovalActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
        assertTrue(splash.progressDuration == 3000);

        // Setting the flag directly skips the approval screen. The second splash must then open
        // MainActivity and pass the show_flag extra along.
        PrefsStore.setFlag("approval_flag");
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("show_flag", true)).setup().get();
        Intent main = awaitNext(again);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("show_flag", false));
    }

    @Test
    public void approvalNeedsTheCheckbox() {
        ApprovalActivity approval = Robolectric.buildActivity(ApprovalActivity.class).setup().get();
        assertEquals(approval.getString(R.string.policy_website),
                shadowOf(approval.getBinding().webView).getLastLoadedUrl());

        approval.getBinding().btnContinue.performClick();
        assertEquals("Please agree and check the agreement below", ShadowToast.getTextOfLatestToast());
        assertFalse(PrefsStore.getFlag("approval_flag"));
        // A null here means the rejected click started no activity.
        assertEquals(null, TestHost.next(approval));

        // The button may not be clickable right after setup, so the test waits up to 2 seconds for
        // it before clicking.
        TestHost.runUntil(() -> approval.getBinding().btnContinue.isClickable(), 2000);
        approval.getBinding().cbApproval.setChecked(true);
        approval.getBinding().btnContinue.performClick();
        assertTrue(PrefsStore.getFlag("approval_flag"));
        // Once approved, the screen returns to the splash, which routes on the flag, and finishes
        // itself.
        assertEquals(SplashActivity.class.getName(), TestHost.next(approval).getComponent().getClassName());
        assertTrue(approval.isFinishing());
    }
}
