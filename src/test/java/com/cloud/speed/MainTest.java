/*
 * Robolectric tests for MainActivity's home state and its connect checks, the once-a-day rating
 * prompt, and the links in MoreActivity and InfoActivity. Before each test the server choice and
 * location are cleared and pendingNodes must be filled, so Main picks its fastest node again when
 * it is built. The tests change static state before or between lifecycle steps:
 * CloudApp.placeInfo, PrefsStore keys, and Main's view-model LiveData. They then read the
 * binding's views, whether a dialog is added, and the intents taken off the queue with
 * TestHost.next.
 */
package com.cloud.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import app.dialogs.CheckDialog;
import app.dialogs.LimitTimeDialog;
import app.dialogs.RemarkDialog;
import app.node.ServerState;
import binding.InfoBinding;
import com.cloud.speed.entity.PlaceInfo;
import com.cloud.speed.ui.InfoActivity;
import com.cloud.speed.ui.MainActivity;
import com.cloud.speed.ui.MoreActivity;
import com.penguinswift.proxyapp.R;
import databinding.RemarkDialogBinding;
import flag.CountryFlags;
import vpn.VpnState;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.PrefsStore;

/** Home, the rating prompt, More and Info. */
@RunWith(RobolectricTestRunner.class)
public class MainTest extends TestHost {
    @Before
    public void resetTheServerChoice() {
        // Without this reset, a place or fastest node left by an earlier test would decide what
        // home shows.
        CloudApp.placeInfo = null;
        ServerState.fastestNode = null;
        // Main takes its fastest node from pendingNodes, so the list must be filled before any
        // test builds Main.
        assertTrue(TestHost.runUntil(() -> !ServerState.pendingNodes.isEmpty(), 10000));
    }

    @Test
    public void homeShowsStateFastestServerAndLocation() {
        CloudApp.placeInfo = new PlaceInfo("10.0.0.1", "New York", "US", "40.7", "-74.0", "NY");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // This only waits for the tips text, up to 2 s; the next line does the check.
        TestHost.runUntil(() -> main.getBinding().tvTips.length() > 0, 2000);
        assertEquals("Tap to connect", main.getBinding().tvTips.getText().toString());
        // With fastestNode cleared, Main picks the first pending node.
        assertEquals(ServerState.pendingNodes.get(0), ServerState.fastestNode);
        assertEquals((int) CountryFlags.flagMap.get("us"),
                shadowOf(main.getBinding().ivFlag.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, main.getBinding().llLocation.getVisibility());
        assertEquals("40.7", main.getBinding().tvLatitude.getText().toString());

        CloudApp.placeInfo = null;
        // The location row is re-read on resume: with placeInfo now null, pause then resume hides
        // it.
        controller.pause().resume();
        assertEquals(View.GONE, main.getBinding().llLocation.getVisibility());
    }

    @Test
    public void connectChecksSimAndNetworkFirst() {
        // With this SIM value, connect stops at CheckDialog and starts no activity.
        PrefsStore.putString("mobile_sim", "46001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().ivLink.performClick();
        assertTrue(TestHost.runUntil(((CheckDialog) main.checkDialog.getValue())::isAdded, 2000));
        assertNull(TestHost.next(main));

        // This SIM value passes the check; the active network is removed next, so the tap stops at
        // the network dialog instead.
        PrefsStore.putString("mobile_sim", "31026");
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Waits for the link button to be clickable again after the first tap; the result is not
        // asserted.
        TestHost.runUntil(() -> main.getBinding().ivLink.isClickable(), 2000);
        main.getBinding().ivLink.performClick();
        assertTrue(TestHost.runUntil(((LimitTimeDialog) main.limitTimeDialog.getValue())::isAdded, 2000));
        assertNull(TestHost.next(main));
    }

    @Test
    public void ratingPromptOnceADayWhileConnected() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.getViewModel().linkLiveData.setValue(VpnState.CONNECTED);
        // Both the CONNECTED state and show_flag are needed for the prompt.
        controller.newIntent(new Intent().putExtra("show_flag", true));
        RemarkDialog remark = (RemarkDialog) main.remarkDialog.getValue();
        assertTrue(TestHost.runUntil(remark::isAdded, 2000));

        // left open until the next day: the due prompt leaves the open one in place
        PrefsStore.putString("remark_time", String.valueOf(System.currentTimeMillis() / 1000L - 86401L));
        controller.newIntent(new Intent().putExtra("show_flag", true));
        // A condition that is never true simply lets 300 ms of queued work run.
        TestHost.runUntil(() -> false, 300);
        assertTrue(remark.isAdded());

        // feedback: an e-mail to the contact address, and no more prompts
        ((RemarkDialogBinding) remark.getBinding()).tvCancel.performClick();
        Intent mail = TestHost.next(main);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + main.getString(R.string.contact_email), mail.getDataString());
        assertTrue(PrefsStore.getFlag("remark_flag"));

        TestHost.runUntil(() -> !remark.isAdded(), 2000);
        // With remark_flag set, even a due show_flag intent shows nothing.
        controller.newIntent(new Intent().putExtra("show_flag", true));
        TestHost.runUntil(() -> false, 300);
        assertFalse(remark.isAdded());
    }

    @Test
    public void moreAndInfoOpenTheirLinks() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.getBinding().llTermsService.performClick();
        Intent terms = TestHost.next(more);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(more.getString(R.string.terms_website), terms.getDataString());
        more.getBinding().llFeedBack.performClick();
        assertEquals("mailto:" + more.getString(R.string.contact_email), TestHost.next(more).getDataString());
        more.getBinding().llTellFriends.performClick(); // its link is hidden: nothing opens
        assertNull(TestHost.next(more));
        more.getBinding().llAboutUs.performClick();
        Intent about = TestHost.next(more);
        assertEquals(InfoActivity.class.getName(), about.getComponent().getClassName());

        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, about).setup().get();
        // The view binding is reached through bindingLazy, cast to InfoBinding.
        InfoBinding binding = (InfoBinding) info.bindingLazy.getValue();
        assertEquals("version: 1.0", binding.tvVersion.getText().toString());
        assertEquals("Contact Us: " + info.getString(R.string.contact_email), binding.tvContact.getText().toString());
        binding.titleBar.backButton.performClick();
        assertTrue(info.isFinishing());
    }
}
