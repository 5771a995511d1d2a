/*
 * Robolectric tests for the app's server list loading, remote config values, the ad revenue report
 * and the place-info lookup. They run against the test backend that TestHost provides, or against
 * a local HttpServer where a test needs another answer. Suspend calls run to completion through
 * runBlocking, and polling helpers wait for the app's asynchronous work.
 */
package com.cloud.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ads.FullScreenAd;
import app.ads.api.AdRevenueValue;
import app.api.ApiServiceFactory;
import app.node.PlaceInfoLoader;
import app.node.ServerListFetcher;
import app.node.ServerListLoader;
import app.node.ServerState;
import com.cloud.common.entity.AdSource;
import com.cloud.common.entity.ServerNode;
import com.cloud.speed.entity.PlaceInfo;
import com.facebook.FacebookSdk;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefsStore;
import remoteconfig.RemoteConfigClient;

/** Server data, remote config, the ad revenue report (cloudReport), place info. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest extends TestHost {
    /** Runs a suspend call of the app's code to its end on this thread. */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<T>, Object> call) {
        // runBlocking hands its continuation to the call, so the suspend function's result becomes
        // the return value; an interruption becomes a test failure.
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<T>) continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits, without running the main looper, until the app's start has loaded its list and posted the fetch. */
    private static void awaitLoaded() {
        // This polls without running the main looper, so the posted ServerState.executor stays
        // queued and the test sees the list before the backend fetch changes it.
        assertTrue(waitOffLooper(() -> ServerState.mainHandler.hasCallbacks(ServerState.executor), 10000));
    }

    private static boolean waitOffLooper(BooleanSupplier condition, long maxMillis) {
        long deadline = System.currentTimeMillis() + maxMillis;
        // The loop checks every 5 ms and returns false once the deadline has passed or the thread
        // is interrupted.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    /** Lets the posted fetch run until the backend's list is stored and filtered again. */
    private static void awaitFetched() {
        // The fetch assigns a new pendingNodes list, so a change of reference shows that the
        // backend's answer was filtered.
        Object filtered = ServerState.pendingNodes;
        assertTrue(TestHost.runUntil(() -> ServerState.pendingNodes != filtered, 10000));
    }

    private static List<String> icons(List<?> nodes) {
        List<String> icons = new ArrayList<>();
        for (Object node : nodes) {
            icons.add(((ServerNode) node).getIcon());
        }
        return icons;
    }

    private static HttpServer serve(int port, String path, int status, String body) throws Exception {
        // The server binds to loopback only, and port 0 lets the system pick a free port.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The declared length has to match the bytes written; closing the body stream ends the
            // exchange.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        return http;
    }

    @Test
    public void serverListFromAssetThenBackend() {
        awaitLoaded();
        // The shipped asset gives us and gb. pendingNodes keeps only the nodes whose icon is in
        // defaultRegions, which here is us.
        assertEquals(Arrays.asList("us", "gb"), icons(ServerState.latencyNodes));
        assertEquals(Arrays.asList("us"), icons(ServerState.pendingNodes));

        awaitFetched();
        // The backend adds jp and the list is saved to mobile_server, yet filtering still leaves
        // only us.
        assertEquals(Arrays.asList("us", "gb", "jp"), icons(ServerState.latencyNodes));
        assertTrue(PrefsStore.getString("mobile_server").contains("\"icon\":\"jp\""));
        assertEquals(Arrays.asList("us"), icons(ServerState.pendingNodes));
    }

    @Test
    public void storedListIsPreferredPingedAndKeptWholeWithoutARegionMatch() {
        awaitLoaded();
        PrefsStore.putString("mobile_server", "[{\"icon\":\"de\",\"remoteIp\":\"127.0.0.1\",\"delay\":\"10\"},"
                + "{\"icon\":\"fr\",\"remoteIp\":\"127.0.0.1\",\"delay\":\"900\"}]");
        // Reloading reads the stored list, which takes precedence over the asset.
        run(ServerListLoader.INSTANCE::load);
        assertEquals(Arrays.asList("de", "fr"), icons(ServerState.latencyNodes));
        // No ping program on this host: each node's delay is the 1000 fallback, so both stay within 1.2x.
        assertEquals("1000", ServerState.latencyNodes.get(1).getDelay());
        // Neither stored node matches the default region us, so the whole list is kept.
        assertEquals(Arrays.asList("de", "fr"), icons(ServerState.pendingNodes));
    }

    @Test
    public void aFailedListAnswerLeavesTheStoredList() throws Exception {
        awaitLoaded();
        String stored = "[{\"icon\":\"de\",\"remoteIp\":\"127.0.0.1\"}]";
        PrefsStore.putString("mobile_server", stored);
        List<ServerNode> loaded = ServerState.latencyNodes;
        // The shared backend is stopped so that the fetch below gets only this server's 500
        // answer, whose body still carries a list.
        TestHost.stopBackend();
        HttpServer http = serve(8077, "/cloudVPList", 500,
                "{\"code\":500,\"responseMsg\":\"error\",\"response\":{\"listServers\":[{\"icon\":\"jp\"}]}}");
        try {
            run(new ServerListFetcher()::fetch);
            assertEquals(stored, PrefsStore.getString("mobile_server"));
            // It is the same object: a failed answer neither rewrites the stored JSON nor replaces
            // the in-memory list.
            assertSame(loaded, ServerState.latencyNodes);
        } finally {
            http.stop(0);
            TestHost.startBackend();
        }
    }

    @Test
    public void remoteConfigValuesApplyAndLiveUpdatesTakeEffect() {
        // The start's fetch is applied once the main looper runs; until then the id is another.
        FacebookSdk.setApplicationId("unset");
        awaitLoaded();
        awaitFetched();
        // The fetched values set the Facebook SDK's application id and client token.
        assertTrue(TestHost.runUntil(() -> "1234567890".equals(FacebookSdk.getApplicationId()), 5000));
        assertEquals("placeholder-client-token", FacebookSdk.getClientToken());

        assertEquals(Arrays.asList("us"), ServerState.defaultRegions);

        RemoteConfigClient config = RemoteConfigClient.getInstance();
        try {
            // A comma-separated value becomes the region list in its given order, applied live.
            config.pushUpdate("country77first", "jp,gb");
            assertTrue(TestHost.runUntil(() -> ServerState.defaultRegions.equals(Arrays.asList("jp", "gb")), 5000));
        } finally {
            // This restores us and waits for it, so later tests see the shipped regions.
            config.pushUpdate("country77first", "us");
            assertTrue(TestHost.runUntil(() -> ServerState.defaultRegions.equals(Arrays.asList("us")), 5000));
        }
    }

    @Test
    public void adRevenueReachesTheBackendAsCloudReport() {
        // The ad is built directly and never loaded; its paid event alone triggers the report.
        FullScreenAd ad = new FullScreenAd(new AdSource(0, "penguin-connect-int", "int", 1), "PenguinConnect", 0);
        ad.onPaidEvent(new AdRevenueValue(1, 30001L, "USD"));
        // A one-element array lets the lambda hand the matching body out, matched by its exact
        // adValue.
        String[] report = new String[1];
        assertTrue(TestHost.runUntil(() -> {
            for (String body : TestHost.backend.received("cloudReport")) {
                if (body.contains("\"adValue\":30001")) {
                    report[0] = body;
                }
            }
            return report[0] != null;
        }, 10000));
        assertTrue(report[0].contains("\"projectName\":\"com.penguinswift.proxyapp\""));
        // The body serialises the ad unit, the currency and the rate type in this order.
        assertTrue(report[0].contains("\"adunit\":\"penguin-connect-int\",\"currencyCode\":\"USD\",\"rateType\":1"));
    }

    @Test
    public void placeInfoLookupFailsQuietlyAndParsesAResponse() throws Exception {
        CloudApp.placeInfo = null;
        // The place-info URL is hidden: the start's lookup fails quietly and leaves placeInfo unset.
        run(PlaceInfoLoader.INSTANCE::load);
        assertNull(CloudApp.placeInfo);

        // Port 0 picks a free port, and the URL below reads it back.
        HttpServer http = serve(0, "/place", 200, "{\"clientIp\":\"10.0.0.2\",\"city\":\"Tokyo\",\"country\":\"JP\","
                + "\"latitude\":\"35.6\",\"longitude\":\"139.7\",\"region\":\"13\"}");
        try {
            // The fetch after the hidden URL, given a local server's address.
            String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/place";
            PlaceInfo info = run(continuation -> ApiServiceFactory.apiService().fetchPlaceInfo(url, continuation));
            assertEquals("JP", info.getCountry());
            assertEquals("35.6", info.getLatitude());
        } finally {
            http.stop(0);
        }
    }
}
