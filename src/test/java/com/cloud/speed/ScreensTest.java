/*
 * Robolectric tests for the server list, the location screen, the speed animation and ad, and the
 * download speed test. Static app state links the screens. ServerState holds the listed and chosen
 * nodes, LinkMange listeners receive connection states, AdRegistry gates ad loading, and Adjust
 * records tracked events. Any test that changes this state restores it in a finally block. Where a
 * screen's real request goes to a hidden address, the test starts a local HttpServer with serve
 * and makes the same OkHttp call with a PlaceCallback, so the screen's own result handling runs.
 * The gate latch lets a test look at the screen while only half a download has arrived.
 */
package com.cloud.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdController;
import app.ads.AdRegistry;
import app.api.HttpClientProvider;
import app.api.ProgressInterceptor;
import app.dialogs.LoadingDialog;
import app.dialogs.NetworkDialog;
import app.node.ServerState;
import app.ui.PlaceCallback;
import app.ui.VelocityTimerTask;
import com.adjust.sdk.Adjust;
import com.cloud.common.entity.ServerNode;
import com.cloud.speed.ui.LinkActivity;
import com.cloud.speed.ui.LocationActivity;
import com.cloud.speed.ui.MainActivity;
import com.cloud.speed.ui.ServerActivity;
import com.cloud.speed.ui.SpeedActivity;
import com.cloud.speed.ui.VelocityActivity;
import com.cloud.vpn.core.ConnectionStatus;
import com.cloud.vpn.core.VpnStatus;
import com.cloud.vpn.util.LinkMange;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.penguinswift.proxyapp.R;
import com.sun.net.httpserver.HttpServer;

import databinding.NetworkDialogBinding;

import flag.CountryFlags;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import listener.ProgressListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import u3.LinkStatusListener;
import viewmodel.NodeLinkCallback;
import vpn.VpnState;

/** The server list, the IP location, the speed animation and the speed test. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends TestHost {
    /** A local server answering every GET with the body; past its first half it waits for the gate. */
    private static HttpServer serve(byte[] body, CountDownLatch halfway) throws Exception {
        // Port 0 makes the system pick a free port; url reads it back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The full length is declared up front, so the client knows the total size while only
            // half of it has arrived.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // The body splits at length/2: 10 bytes go as 5 then 5, and 7 bytes as 3 then 4
                // from offset 3. The flush pushes the first half out before the wait.
                out.write(body, 0, body.length / 2);
                out.flush();
                halfway.await();
                out.write(body, body.length / 2, body.length - body.length / 2);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the server thread can still see it.
                Thread.currentThread().interrupt();
            }
        });
        // No executor is set, so handlers run on the server's dispatch thread, and one waiting at
        // the gate holds up later requests until it opens.
        server.start();
        return server;
    }

    private static String url(HttpServer server) {
        // Every path falls under the "/" context, so callers can append anything, as the speed
        // test does with maxBytes.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The server list's rows, laid out, once the servers are pinged and listed. */
    private static RecyclerView listedServers(ServerActivity server) {
        assertTrue(TestHost.runUntil(() -> !server.serverList.isEmpty(), 10000));
        RecyclerView rv = server.getBinding().rvServer;
        // Without a measure and layout pass the RecyclerView creates no child rows to read or
        // click; the rows are laid out at 1080 by 1920 px.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static long adjustEvents(String token) {
        // Tests compare this count before and after an action, so events tracked by earlier tests
        // do not matter.
        return Adjust.trackedEvents.stream().filter(e -> token.equals(e.eventToken)).count();
    }

    @Test
    public void serverListFromHomeChoosesAServerToConnect() {
        assertTrue(TestHost.runUntil(() -> !ServerState.latencyNodes.isEmpty(), 10000));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().getBinding().clInfo.performClick();
        Intent open = TestHost.next(main.get());
        assertEquals(ServerActivity.class.getName(), open.getComponent().getClassName());

        ServerActivity server = Robolectric.buildActivity(ServerActivity.class, open).setup().get();
        RecyclerView rv = listedServers(server);
        // Every listed server fits in 1920 px, so each has a child row and the last child is the
        // last server.
        assertEquals(server.serverList.size(), rv.getChildCount());
        ServerNode node = (ServerNode) server.serverList.get(rv.getChildCount() - 1);
        View row = rv.getChildAt(rv.getChildCount() - 1);
        assertEquals(node.getAlissRemote(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(node.getDelay() + "ms", ((TextView) row.findViewById(R.id.tv_delay)).getText().toString());
        ImageView flag = row.findViewById(R.id.iv_flag);
        assertEquals((int) CountryFlags.flagMap.get(node.getIcon()), shadowOf(flag.getDrawable()).getCreatedFromResId());

        // Tapping a row makes the node the backup choice and the shared nodeData, returns to Main
        // with link_flag, and finishes the list.
        row.performClick();
        Intent back = TestHost.next(server);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("link_flag", false));
        assertSame(node, ServerState.backupNode);
        assertSame(node, ((NodeLinkCallback) server.serverViewModel.getValue()).nodeData.getValue());
        assertTrue(server.isFinishing());

        // Main, given that intent, opens LinkActivity with ser_flag set, marking a connect that
        // came from the list.
        main.newIntent(back);
        Intent link = awaitNext(main.get());
        assertEquals(LinkActivity.class.getName(), link.getComponent().getClassName());
        assertTrue(link.getBooleanExtra("ser_flag", false));
    }

    @Test
    public void serverBackLeavesAndMenuConnectsToTheCurrentChoice() {
        assertTrue(TestHost.runUntil(() -> !ServerState.latencyNodes.isEmpty(), 10000));
        ServerActivity leaving = Robolectric.buildActivity(ServerActivity.class).setup().get();
        leaving.getBinding().ivBack.performClick();
        assertTrue(leaving.isFinishing());
        // Back only finishes the screen: nothing is started.
        assertEquals(null, TestHost.next(leaving));

        ServerActivity server = Robolectric.buildActivity(ServerActivity.class).setup().get();
        listedServers(server);
        // The current choice is read after the list has loaded; the menu must return to Main
        // without changing it.
        ServerNode chosen = ServerState.backupNode;
        server.getBinding().ivMenu.performClick();
        Intent back = awaitNext(server);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("link_flag", false));
        assertSame(chosen, ServerState.backupNode);
    }

    @Test
    public void serverSwitchWhileConnectedDisconnectsFirst() {
        assertTrue(TestHost.runUntil(() -> !ServerState.latencyNodes.isEmpty(), 10000));
        ServerActivity server = Robolectric.buildActivity(ServerActivity.class).setup().get();
        RecyclerView rv = listedServers(server);
        NodeLinkCallback shared = (NodeLinkCallback) server.serverViewModel.getValue();
        List<VpnState> told = new CopyOnWriteArrayList<>();
        LinkStatusListener listener = told::add;
        LinkMange.addListener(listener);
        try {
            // The engine reports the connection as made (LinkMange -> the shared view model).
            shared.linkStatus(VpnState.CONNECTED);
            // The state reaches the screen through the shared view model, which is why the test
            // waits on connectState.
            assertTrue(TestHost.runUntil(() -> server.connectState == VpnState.CONNECTED, 2000));
            ServerNode node = (ServerNode) server.serverList.get(0);
            rv.getChildAt(0).performClick();
            // A row tapped while connected makes LinkMange report DISCONNECTING to its listeners
            // before the return to Main.
            assertTrue(told.contains(VpnState.DISCONNECTING));
            Intent back = TestHost.next(server);
            assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
            assertTrue(back.getBooleanExtra("link_flag", false));
            assertSame(node, ServerState.backupNode);
            assertTrue(server.isFinishing());
        } finally {
            // The engine's answer to the disconnect, which ends it in LinkMange.
            VpnStatus.updateStateString("DISCONNECTED", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            // Removed so later tests do not feed this list.
            LinkMange.removeListener(listener);
        }
    }

    @Test
    public void speedAnimationThenTheAdThenTheSpeedTest() {
        // Ads load only with the tunnel up (LinkMange's OPTIONED/CONNECTED).
        AdRegistry.vpnConnected = true;
        try {
            assertTrue(TestHost.runUntil(() -> {
                AdController.loadAll();
                return AdController.pickBestAd("PenguinConnect", Collections.singletonList("int")) != null;
            }, 10000));
            // Counted before the screen opens, so the check below counts only the one ad this
            // screen shows.
            long adsShown = adjustEvents("ybj9cg");
            SpeedActivity speed = Robolectric.buildActivity(SpeedActivity.class).setup().get();
            TextView status = speed.getBinding().tvSpeed;
            // The pattern accepts "Speeding...(1%)" to "Speeding...(99%)" but not 0% or 100%, so
            // the animation is caught mid-way.
            assertTrue(TestHost.runUntil(() -> status.getText().toString().matches("Speeding\\.\\.\\.\\([1-9][0-9]?%\\)"), 5000));
            // Nothing starts while the animation runs; the ad follows it and the speed test comes
            // after the ad closes.
            assertEquals(null, TestHost.next(speed));
            TestHost.closeAd(awaitNext(speed));
            Intent next = awaitNext(speed);
            assertEquals(VelocityActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(adsShown + 1, adjustEvents("ybj9cg"));
        } finally {
            // The registry is static: the next start builds it afresh.
            AdRegistry.vpnConnected = false;
            AdRegistry.options.clear();
            AdRegistry.activeLocations.clear();
        }
    }

    @Test
    public void speedTestFailsThenShowsLiveRatesFromTheResponse() throws Exception {
        VelocityActivity velocity = Robolectric.buildActivity(VelocityActivity.class).setup().get();
        NetworkDialog dialog = (NetworkDialog) velocity.networkDialog.getValue();
        // The download address is hidden: the request fails before it is sent.
        assertTrue(TestHost.runUntil(dialog::isAdded, 5000));
        velocity.getBinding().tvConfirm.performClick();
        // The confirm button only shows a toast while a request is still pending.
        assertEquals("please wait...", ShadowToast.getTextOfLatestToast());
        ((NetworkDialogBinding) dialog.getBinding()).tvConfirm.performClick();
        // Confirming in the dialog retries: the dialog goes and the loading dialog shows, then the
        // retry fails the same way.
        assertTrue(TestHost.runUntil(() -> !dialog.isAdded() && ((LoadingDialog) velocity.loadingDialog.getValue()).isAdded(), 2000));
        assertTrue(TestHost.runUntil(dialog::isAdded, 5000));

        CountDownLatch halfway = new CountDownLatch(1);
        // The body is exactly maxBytes long, the size the screen downloads, and the same number is
        // the URL path.
        HttpServer server = serve(new byte[(int) velocity.maxBytes], halfway);
        try {
            // What VelocityFetchTask does after the hidden address, with a local one: the download, then the sampler.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new ProgressInterceptor(new ProgressListener(3, velocity))).build();
            client.newCall(new Request.Builder().url(url(server) + velocity.maxBytes).build())
                    .enqueue(new PlaceCallback(velocity, 1));
            // The sampler runs in the activity's lifecycleScope, so it ends with the activity.
            velocity.sampler = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(velocity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VelocityTimerTask(velocity, null));
            TextView average = velocity.getBinding().tvAverage;
            // Only half the body has arrived, so a shown average proves the rates are sampled live
            // during the download.
            assertTrue(TestHost.runUntil(() -> !"-".equals(average.getText().toString()), 10000));
            assertFalse(velocity.isReady);
            // Opening the gate sends the second half; isReady must then turn true as the download
            // completes.
            halfway.countDown();
            assertTrue(TestHost.runUntil(() -> velocity.isReady, 10000));
        } finally {
            // Counting down again does nothing once the count is 0, but it frees the handler if an
            // assertion failed before the gate opened.
            halfway.countDown();
            server.stop(0);
        }
        // A finished download cancels the sampler.
        assertTrue(velocity.sampler.isCancelled());
        assertNotEquals("-", velocity.getBinding().tvMin.getText().toString());
        assertNotEquals("-", velocity.getBinding().tvMax.getText().toString());
        // bestTime is the smallest time seen, so it can never exceed the last one.
        assertTrue(velocity.bestTime <= velocity.lastTime);

        velocity.getBinding().tvConfirm.performClick();
        assertFalse(velocity.isReady);
        // Starting again resets bestTime to Long.MAX_VALUE, which any measured time is below.
        assertEquals(Long.MAX_VALUE, velocity.bestTime);
    }

    @Test
    public void locationShowsThePlaceFromTheResponseAndRetriesAFailure() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().getBinding().ivLocation.performClick();
        Intent open = awaitNext(main.get());
        assertEquals(LocationActivity.class.getName(), open.getComponent().getClassName());
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, open).setup().get();

        byte[] place = "{\"country\":\"Japan\",\"city\":\"Tokyo\",\"latitude\":\"35.68\",\"longitude\":\"139.69\"}"
                .getBytes(StandardCharsets.UTF_8);
        // A latch already at 0 never blocks, so the whole JSON body is sent at once.
        HttpServer server = serve(place, new CountDownLatch(0));
        String address = url(server);
        try {
            // What LocationFetchTask does after the hidden address, with a local one.
            HttpClientProvider.getClient().newCall(new Request.Builder().url(address).build())
                    .enqueue(new PlaceCallback(location, 0));
            // PlaceCallback with 0 routes the parsed place to the location screen's fields.
            assertTrue(TestHost.runUntil(() -> "Tokyo".contentEquals(location.getBinding().tvCity.getText()), 10000));
        } finally {
            server.stop(0);
        }
        assertEquals("Japan", location.getBinding().tvCountry.getText().toString());
        assertEquals("35.68", location.getBinding().tvLatitude.getText().toString());
        assertEquals("139.69", location.getBinding().tvLongitude.getText().toString());

        // The server has been stopped, so this same address now fails to connect and the failure
        // path runs.
        HttpClientProvider.getClient().newCall(new Request.Builder().url(address).build())
                .enqueue(new PlaceCallback(location, 0));
        NetworkDialog dialog = (NetworkDialog) location.networkDialog.getValue();
        assertTrue(TestHost.runUntil(dialog::isAdded, 10000));
        LoadingDialog loading = (LoadingDialog) location.loadingDialog.getValue();
        // On failure the loading dialog is hidden while the network dialog shows.
        assertFalse(loading.isAdded());
        ((NetworkDialogBinding) dialog.getBinding()).tvConfirm.performClick();
        // Confirming in the network dialog starts a retry: the dialog goes and loading shows.
        assertTrue(TestHost.runUntil(() -> !dialog.isAdded() && loading.isAdded(), 2000));
    }
}
