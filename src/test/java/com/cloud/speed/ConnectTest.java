/*
 * Robolectric tests for the connect flow from MainActivity. Each test sets a ServerNode on the
 * view model, taps connect, grants the VPN consent request, then builds the LinkActivity that Main
 * starts and follows the screens it opens. The helpers stack: open stops at a running
 * LinkActivity, connect waits for its result screen, and connected also closes the success ad and
 * waits for the report. The node's entries are a comma-separated string of protocol:port pairs on
 * 127.0.0.1. They point at closed ports, at a bound socket that never answers, or at port 17001,
 * the entry the tests expect to connect.
 */
package com.cloud.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;

import com.cloud.common.entity.ServerNode;
import com.cloud.common.entity.ServerNote;
import com.cloud.speed.ui.LinkActivity;
import com.cloud.speed.ui.LinkFailActivity;
import com.cloud.speed.ui.LinkSuccessActivity;
import com.cloud.speed.ui.MainActivity;
import com.cloud.speed.ui.SpeedActivity;
import com.cloud.vpn.util.CloudVpnManage;
import com.cloud.vpn.util.LinkMange;

import app.dialogs.LinkAgainDialog;
import app.dialogs.LinkSelectDialog;
import app.dialogs.ThreeButtonDialog;
import databinding.LinkAgainDialogBinding;
import databinding.LinkSelectDialogBinding;
import databinding.SpeedPopDialogBinding;
import vpn.VpnState;

import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Connecting through the node's entries, disconnecting, the reports (cloudServer). */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest extends TestHost {
    /**
     * Rebuilt before every test by openMain, so no test sees another's Main.
     */
    private ActivityController<MainActivity> main;
    /**
     * Holds the last LinkActivity that open built; connect, connected and the tests read it after
     * open returns.
     */
    private LinkActivity linkActivity;

    @Before
    public void openMain() {
        // Main is built only after CloudVpnManage reports a profile, waiting up to 10 s, so every
        // test starts with the profile loaded.
        assertTrue(TestHost.runUntil(() -> CloudVpnManage.Companion.getVpnProfile() != null, 10000));
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Binds a free ephemeral port and closes the socket on return, so the port it gives has
     * nothing listening and an entry using it is refused.
     */
    private static int closedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Taps connect on Main with the node's entries and opens the LinkActivity it starts. */
    private ActivityController<LinkActivity> open(String privatePort) {
        ServerNode node = new ServerNode("Test node", "US", "us", "", 0, "", "pass", privatePort, "United States",
                "127.0.0.1", "", "", "user", null, 0, "1000", false, "");
        // Setting nodeData before the tap makes the connect use this node.
        main.get().getViewModel().nodeData.setValue(node);
        main.get().getBinding().ivLink.performClick();
        // the system's VPN consent screen (VpnService.prepare's intent, for result 1001); the user allows it
        ShadowActivity.IntentForResult consent = shadowOf(main.get()).getNextStartedActivityForResult();
        assertSame(VpnService.prepare(main.get()), consent.intent);
        assertEquals(1001, consent.requestCode);
        // The consent intent also comes first in the started-activity queue; taking it here makes
        // the next call after the result return the LinkActivity intent.
        assertSame(consent.intent, TestHost.next(main.get()));
        // Answering the consent with RESULT_OK is what makes Main start LinkActivity, as the next
        // two lines check.
        shadowOf(main.get()).receiveResult(consent.intent, Activity.RESULT_OK, null);
        Intent link = TestHost.next(main.get());
        assertEquals(LinkActivity.class.getName(), link.getComponent().getClassName());
        // setup takes the LinkActivity through create, start and resume, which is where its
        // attempt begins.
        ActivityController<LinkActivity> controller = Robolectric.buildActivity(LinkActivity.class, link).setup();
        linkActivity = controller.get();
        return controller;
    }

    /** Connects with the node's entries and returns the screen LinkActivity opens next. */
    private Intent connect(String privatePort) {
        open(privatePort);
        // The next screen is LinkSuccessActivity's ad path or LinkFailActivity, depending on
        // whether any entry answered.
        return awaitNext(linkActivity);
    }

    /** Connects; the user closes the connect ad that the success shows; returns the report screen. */
    private Intent connected(String privatePort) {
        // On success the first screen opened is the connect ad; once it is closed the report
        // screen follows.
        TestHost.closeAd(connect(privatePort));
        return awaitNext(linkActivity);
    }

    @Test
    public void connectsOnTheFirstEntryThatAnswers() throws Exception {
        // The closed port comes first, so the attempt must fall through to tcp:17001.
        Intent result = connected("tcp:" + closedPort() + ",tcp:17001");
        assertEquals(LinkSuccessActivity.class.getName(), result.getComponent().getClassName());
        List<ServerNote> notes = LinkMange.Companion.getInfoNotes();
        // One note per tried entry, in order: the refused entry has stateLink 1 and the one that
        // answered has 0.
        assertEquals(2, notes.size());
        assertEquals(1, notes.get(0).getStateLink());
        assertEquals(0, notes.get(1).getStateLink());
        assertTrue(TestHost.runUntil(() -> "Connected".contentEquals(main.get().getBinding().tvTips.getText()), 5000));
        // The success also sends a cloudServer report that the test backend must receive within 5
        // s.
        assertTrue(TestHost.runUntil(() -> !TestHost.backend.received("cloudServer").isEmpty(), 5000));
    }

    @Test
    public void everyEntryRefusedEndsOnTheFailScreen() throws Exception {
        // Both entries are refused, so no ad is shown and the first screen opened is the fail
        // screen.
        Intent result = connect("tcp:" + closedPort() + ",udp:" + closedPort());
        assertEquals(LinkFailActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, LinkMange.Companion.getInfoNotes().size());
        assertTrue(TestHost.runUntil(() -> "Connect fail".contentEquals(main.get().getBinding().tvTips.getText()), 5000));
    }

    @Test
    public void aRetryAfterTheTimeRanOutWaitsForItsOwnAttempt() throws Exception {
        try (DatagramSocket silent = new DatagramSocket(0)) {
            // Five copies of an entry whose socket is bound but never replies, so the attempt runs
            // until its time runs out and the again-dialog appears.
            ActivityController<LinkActivity> first = open(String.join(",", Collections.nCopies(5, "udp:" + silent.getLocalPort())));
            LinkAgainDialog again = (LinkAgainDialog) linkActivity.linkAgainDialog.getValue();
            assertTrue(TestHost.runUntil(again::isAdded, 40000));
            ((LinkAgainDialogBinding) again.getBinding()).tvConfirm.performClick();
            first.pause(); // the new screen (no connect ad is loaded before a tunnel) covers it: its attempt is given up
            LinkActivity retry = Robolectric.buildActivity(LinkActivity.class, awaitNext(linkActivity)).setup().get();
            LinkAgainDialog retryAgain = (LinkAgainDialog) retry.linkAgainDialog.getValue();
            // The retry screen must reach its own again-dialog, which takes the retry's own full
            // attempt.
            assertTrue(TestHost.runUntil(retryAgain::isAdded, 40000));
        }
    }

    @Test
    public void aStoppedAttemptLeavesTheNextOneAlone() throws Exception {
        try (DatagramSocket silent = new DatagramSocket(0)) {
            ActivityController<LinkActivity> first = open("udp:" + silent.getLocalPort());
            // A non-null animator shows that the attempt is under way before it is stopped.
            assertTrue(TestHost.runUntil(() -> linkActivity.animator != null, 5000));
            linkActivity.getBinding().ivBack.performClick();
            LinkSelectDialog stop = (LinkSelectDialog) linkActivity.selectDialogLazy.getValue();
            assertTrue(TestHost.runUntil(stop::isAdded, 2000));
            ((LinkSelectDialogBinding) stop.getBinding()).tvConfirm.performClick();
            assertTrue(linkActivity.isFinishing());
            first.pause().stop().destroy();
        }
        // The silent socket is closed by now, and this connect must record only its own single
        // entry.
        connected("tcp:17001");
        assertEquals(1, LinkMange.Companion.getInfoNotes().size()); // the stopped attempt's loop took no part
    }

    @Test
    public void disconnectingFromMainShowsTheDisconnectedState() throws Exception {
        // The test connects first, so the next tap on the link button offers to disconnect instead
        // of connecting.
        connected("tcp:17001");
        assertTrue(TestHost.runUntil(() -> main.get().connectionState == VpnState.CONNECTED, 5000));
        main.get().getBinding().ivLink.performClick();
        LinkSelectDialog dialog = (LinkSelectDialog) main.get().linkSelectDialog.getValue();
        assertTrue(TestHost.runUntil(dialog::isAdded, 2000));
        ((LinkSelectDialogBinding) dialog.getBinding()).tvConfirm.performClick();
        // Confirming the disconnect first shows an ad; after it closes, the fail screen comes with
        // dis_flag set.
        TestHost.closeAd(awaitNext(main.get()));
        Intent fail = awaitNext(main.get());
        assertTrue(fail.getBooleanExtra("dis_flag", false));
        // The tips text and the DISCONNECTED state are checked only after the fail screen has been
        // built from this intent.
        Robolectric.buildActivity(LinkFailActivity.class, fail).setup();
        assertTrue(TestHost.runUntil(() -> "Connect fail".contentEquals(main.get().getBinding().tvTips.getText()), 10000));
        assertEquals(VpnState.DISCONNECTED, main.get().connectionState);
    }

    @Test
    public void resultScreensLeadOn() throws Exception {
        Intent success = connected("tcp:17001");
        LinkSuccessActivity report = Robolectric.buildActivity(LinkSuccessActivity.class, success).setup().get();
        assertEquals("Test node", report.getBinding().tvRemote.getText().toString());
        // The first back on the report opens the ThreeButtonDialog instead of leaving.
        report.getOnBackPressedDispatcher().onBackPressed();
        ThreeButtonDialog pop = (ThreeButtonDialog) report.dialogLazy.getValue();
        assertTrue(TestHost.runUntil(pop::isAdded, 2000));
        ((SpeedPopDialogBinding) pop.getBinding()).tvConfirm.performClick();
        assertEquals(SpeedActivity.class.getName(), TestHost.next(report).getComponent().getClassName());
        assertTrue(report.isFinishing());

        // the pop shows once a day: the next back just leaves
        LinkSuccessActivity again = Robolectric.buildActivity(LinkSuccessActivity.class, success).setup().get();
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(again.isFinishing());

        // Built with no intent; its confirm button still opens a new LinkActivity.
        LinkFailActivity fail = Robolectric.buildActivity(LinkFailActivity.class).setup().get();
        fail.getBinding().tvConfirm.performClick();
        assertEquals(LinkActivity.class.getName(), TestHost.next(fail).getComponent().getClassName());
    }
}
