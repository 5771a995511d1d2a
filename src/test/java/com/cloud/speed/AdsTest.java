/*
 * Robolectric tests that drive the app's ads through AdRegistry and AdController: config from the
 * shipped file and from remote config, picking among loaded ads by weight, failing over to the
 * next source, the splash, home and connect placements, revenue events and the install referrer.
 * Each test starts after the start's ad config is saved and with the tracked Adjust events
 * cleared. Each test ends disconnected, because the tunnel and AdRegistry's flags are static. The
 * helpers build places and sources, replace the registry, and load ads with the connected flag
 * set, since ads load only while connected.
 */
package com.cloud.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import app.ads.AdController;
import app.ads.AdRegistry;
import app.ads.BaseAd;
import app.ads.FullScreenAd;
import app.ads.api.AdRevenueValue;
import app.node.ReferrerHolder;
import app.prefs.PrefsProvider;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.cloud.common.entity.AdCfg;
import com.cloud.common.entity.AdSource;
import com.cloud.common.entity.ServerNode;
import com.cloud.speed.ui.LinkActivity;
import com.cloud.speed.ui.LinkSuccessActivity;
import com.cloud.speed.ui.MainActivity;
import com.cloud.speed.ui.SplashActivity;
import com.cloud.vpn.util.LinkMange;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import prefs.PrefsStore;
import remoteconfig.RemoteConfigClient;
import vpn.VpnState;

/** Ads (config, failover, placements, the connect gate, revenue) and the install referrer. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends TestHost {
    /** Waits until the start has applied its ad config (option.json, then remote config's, saved for the next start). */
    @Before
    public void waitForTheAdConfig() {
        // This waits up to 20 seconds for the saved mobile_option, which marks the start's config
        // as applied.
        assertTrue(TestHost.runUntil(() -> !PrefsStore.getString("mobile_option").isEmpty(), 20000));
        // The lists are cleared so that each test's token checks see only its own events.
        Adjust.trackedEvents.clear();
        Adjust.trackedAdRevenues.clear();
    }

    /** The tunnel and the VPN flag are static: the next test starts disconnected. */
    @After
    public void disconnect() {
        if (LinkMange.Companion.isConnected()) {
            LinkMange.Companion.disconnect(RuntimeEnvironment.getApplication(), true);
        }
        // The flag is reset even when no tunnel was up, because loadAds sets it directly.
        AdRegistry.vpnConnected = false;
    }

    /**
     * The third AdCfg argument is closeSwitch; true keeps the place active, and the remote config
     * test shows that false with no sources removes the place.
     */
    private static AdCfg place(String location, AdSource... sources) {
        return new AdCfg(location, Arrays.asList(sources), true);
    }

    private static AdSource source(String adPlace, String format, int weight) {
        return new AdSource(0, adPlace, format, weight);
    }

    /** A fresh registry of these places, as a start's first config builds it (an empty ad unit id fails to load). */
    private static void configure(AdCfg... places) {
        // Both collections are cleared first, so places from an earlier test cannot linger in the
        // new registry.
        AdRegistry.options.clear();
        AdRegistry.activeLocations.clear();
        AdController.handleAdmobData(Arrays.asList(places));
    }

    /** Configures and loads the places with the tunnel up (LinkMange's OPTIONED/CONNECTED; ads load only then). */
    private static void loadAds(AdCfg... places) {
        configure(places);
        // The flag is set by hand instead of opening a tunnel, because loadAll loads nothing
        // without it.
        AdRegistry.vpnConnected = true;
        AdController.loadAll();
        // This waits up to 5 seconds until no place is still loading, whether its ad loaded or
        // failed.
        assertTrue(TestHost.runUntil(() -> AdRegistry.options.values().stream().noneMatch(m -> m.isLoading), 5000));
    }

    private static BaseAd held(String location) {
        // This throws a NullPointerException if the location is not in the registry.
        return AdRegistry.options.get(location).currentAd;
    }

    private static List<String> tokens() {
        List<String> tokens = new ArrayList<>();
        for (AdjustEvent event : Adjust.trackedEvents) {
            tokens.add(event.eventToken);
        }
        return tokens;
    }

    @Test
    public void startAppliesTheShippedConfigAndRemoteConfigUpdatesIt() {
        // These are the five places of the shipped option.json after the start.
        assertEquals(new HashSet<>(Arrays.asList("PenguinStart", "PenguinConnect", "PenguinExtra", "PenguinHome",
                "PenguinReport")), AdRegistry.activeLocations);
        assertTrue(PrefsStore.getString("mobile_option").contains("penguin-home-nav"));
        RemoteConfigClient remote = RemoteConfigClient.getInstance();
        // The shipped value is kept so that the finally block can put it back for later tests.
        String shipped = remote.getString("ad77config");
        try {
            // Home is switched off with no sources, so it leaves both activeLocations and options
            // while Start stays; the saved mobile_option takes the new value.
            remote.pushUpdate("ad77config", "[{\"adLocation\":\"PenguinHome\",\"adSource\":[],\"closeSwitch\":false}]");
            assertTrue(TestHost.runUntil(() -> !AdRegistry.activeLocations.contains("PenguinHome"), 5000));
            assertFalse(AdRegistry.options.containsKey("PenguinHome"));
            assertTrue(AdRegistry.activeLocations.contains("PenguinStart"));
            assertTrue(TestHost.runUntil(() -> PrefsStore.getString("mobile_option").contains("false"), 5000));
        } finally {
            remote.pushUpdate("ad77config", shipped);
        }
    }

    @Test
    public void pickingTakesTheHighestWeightThenTheOwnLocation() {
        // With equal weights, each location picks its own ad; nothing loaded has the format open,
        // so that pick is null.
        loadAds(place("PenguinConnect", source("connect-int", "int", 1)), place("PenguinExtra", source("extra-int", "int", 1)));
        assertEquals("PenguinExtra", AdController.pickBestAd("PenguinExtra", Arrays.asList("int")).name);
        assertEquals("PenguinConnect", AdController.pickBestAd("PenguinConnect", Arrays.asList("int")).name);
        assertNull(AdController.pickBestAd("PenguinExtra", Arrays.asList("open")));

        // With weight 3 against 1, Connect's ad wins even when picking for Extra.
        loadAds(place("PenguinConnect", source("connect-int", "int", 3)), place("PenguinExtra", source("extra-int", "int", 1)));
        assertEquals("PenguinConnect", AdController.pickBestAd("PenguinExtra", Arrays.asList("int")).name);
        // Once Extra's closeSwitch is false, picking for Extra yields null.
        AdController.handleAdmobData(Arrays.asList(new AdCfg("PenguinExtra", new ArrayList<>(), false)));
        assertNull(AdController.pickBestAd("PenguinExtra", Arrays.asList("int")));
    }

    @Test
    public void splashShowsTheStartAdOfTheNextSourceWhenTheHeavierFails() {
        // The heavier open source has an empty ad unit id and fails, so loading falls through to
        // the weight-1 int source.
        loadAds(place("PenguinStart", source("", "open", 2), source("start-int", "int", 1)));
        List<String> requested = new ArrayList<>();
        // This collects the ad type of each px857c event: one per source tried, heaviest first.
        for (AdjustEvent event : Adjust.trackedEvents) {
            if (event.eventToken.equals("px857c")) {
                requested.add(event.callbackParameters.get("Penguinadtype"));
            }
        }
        assertEquals(Arrays.asList("Penguinopen", "Penguinint"), requested);
        FullScreenAd start = (FullScreenAd) held("PenguinStart");
        assertEquals("start-int", start.adSource.getAd_place());
        assertTrue(start.isReady());

        PrefsStore.setFlag("approval_flag");
        long began = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's first started intent is the ad's; once that is closed, MainActivity
        // follows, all within 3 seconds.
        TestHost.closeAd(awaitNext(splash));
        assertEquals(MainActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
        assertTrue(SystemClock.uptimeMillis() - began < 3000);
        // Showing the ad clears its loaded object and tracks sm9k78, and the registry then holds a
        // fresh ad for Start.
        assertNull(start.loadedAd);
        assertTrue(tokens().contains("sm9k78"));
        assertTrue(TestHost.runUntil(() -> held("PenguinStart") != null && held("PenguinStart") != start, 5000));
    }

    @Test
    public void mainFillsHomeWithANativeAdAndShowsTheExtraAdBeforeConnecting() {
        // Home's nav source outweighs its ban source, so the home slot gets a native ad view.
        loadAds(place("PenguinHome", source("home-nav", "nav", 2), source("home-ban", "ban", 1)),
                place("PenguinExtra", source("extra-int", "int", 1)));
        FullScreenAd extra = (FullScreenAd) held("PenguinExtra");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The native view is the first child of the home layout's llOption container.
        NativeAdView home = (NativeAdView) main.get().getBinding().llOption.getChildAt(0);
        assertEquals("Placeholder ad", ((TextView) home.headlineView).getText().toString());
        assertTrue(tokens().contains("ys0x64"));

        // link_flag in a new intent makes MainActivity show the Extra ad, and closing that ad
        // opens LinkActivity.
        main.newIntent(new Intent().putExtra("link_flag", true));
        TestHost.closeAd(awaitNext(main.get()));
        assertEquals(LinkActivity.class.getName(), awaitNext(main.get()).getComponent().getClassName());
        // The shown ad's loaded object is cleared, and a different, ready ad replaces it.
        assertNull(extra.loadedAd);
        assertTrue(TestHost.runUntil(() -> held("PenguinExtra") != null && held("PenguinExtra").isReady(), 5000));
        assertNotSame(extra, held("PenguinExtra"));
    }

    /** Runs two seconds of the gate's one-second checks: the attempt stays connecting. */
    private static void gateHolds(LinkActivity link) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // No new activity was started, so no ad was shown and no success screen opened.
        assertNull(TestHost.next(link));
        assertFalse(link.connectedFlag.get());
        assertEquals(VpnState.OPTIONED, link.connectionState);
    }

    @Test
    public void connectingWaitsForTheConnectAdAndAHomeOrReportAd() {
        // Every place has an empty unit id, so none of them loads and the gate has nothing to
        // show.
        configure(place("PenguinConnect", source("", "int", 1)), place("PenguinHome", source("", "nav", 1)),
                place("PenguinReport", source("", "nav", 1)));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The node is parsed from JSON like a backend node; setting it on nodeData lets the link
        // button start a connect.
        ServerNode node = new Gson().fromJson("{\"remoteIp\":\"127.0.0.1\",\"privatePort\":\"tcp:17001\"}", ServerNode.class);
        main.get().getViewModel().nodeData.setValue(node);
        main.get().getBinding().ivLink.performClick();
        // The LinkActivity is built from the intent that MainActivity started on the click.
        LinkActivity link = Robolectric.buildActivity(LinkActivity.class, TestHost.next(main.get())).setup().get();
        assertTrue(TestHost.runUntil(() -> link.connectionState == VpnState.OPTIONED, 20000));
        gateHolds(link);
        // px857c events were still tracked for the sources that failed.
        assertTrue(tokens().contains("px857c"));

        // A loadable Connect ad alone does not open the gate, because a Home or Report ad is still
        // missing.
        AdController.handleAdmobData(Arrays.asList(place("PenguinConnect", source("connect-int", "int", 1))));
        gateHolds(link);
        assertTrue(held("PenguinConnect").isReady());

        // With a Report ad as well, the gate shows the Connect ad; closing it opens
        // LinkSuccessActivity and tracks ybj9cg.
        AdController.handleAdmobData(Arrays.asList(place("PenguinReport", source("report-nav", "nav", 1))));
        TestHost.closeAd(awaitNext(link));
        assertEquals(LinkSuccessActivity.class.getName(), awaitNext(link).getComponent().getClassName());
        assertTrue(tokens().contains("ybj9cg"));
    }

    @Test
    public void paidEventsReportRevenueAndCrossTheThresholds() {
        loadAds(place("PenguinExtra", source("extra-int", "int", 1)), place("PenguinStart", source("start-open", "open", 1)));
        // The count is taken before the events, since the start may already have sent reports.
        int reported = TestHost.backend.received("cloudReport").size();
        Adjust.trackedEvents.clear();
        // Values are in micros, so 40000 gives revenue 0.04; the first event tracks only 3m863z.
        held("PenguinExtra").onPaidEvent(new AdRevenueValue(1, 40000, "USD"));
        assertEquals(Arrays.asList("3m863z"), tokens());
        // At 70000 in total, the second int event adds two more tokens after its own 3m863z.
        held("PenguinExtra").onPaidEvent(new AdRevenueValue(1, 30000, "USD"));
        assertEquals(Arrays.asList("3m863z", "3m863z", "p3a55p", "s3yu4m"), tokens());
        Adjust.trackedEvents.clear();
        // The open ad's 80000 brings the total to 150000 and adds 7oxysb. The saved ad_ecpm_value
        // reads 0.15, while int_ad_show_count counts only the two int events.
        held("PenguinStart").onPaidEvent(new AdRevenueValue(1, 80000, "USD"));
        assertEquals(Arrays.asList("3m863z", "7oxysb"), tokens());
        assertEquals(0.15f, PrefsProvider.get().getPrefs().getFloat("ad_ecpm_value", 0), 1e-6);
        assertEquals(2, PrefsProvider.get().getPrefs().getInt("int_ad_show_count", 0));

        // The first revenue record is Extra's 40000 micros, tagged with its unit, location and ad
        // type.
        AdjustAdRevenue revenue = Adjust.trackedAdRevenues.get(0);
        assertEquals(0.04, revenue.revenue, 1e-9);
        assertEquals("extra-int", revenue.adRevenueUnit);
        assertEquals("PenguinExtra", revenue.callbackParameters.get("Penguinlocal"));
        assertEquals("Penguinint", revenue.callbackParameters.get("Penguinadtype"));
        // Each paid event sends one cloudReport, so three more arrive.
        assertTrue(TestHost.runUntil(() -> TestHost.backend.received("cloudReport").size() == reported + 3, 10000));
        assertTrue(String.join("", TestHost.backend.received("cloudReport")).contains("extra-int"));
    }

    @Test
    public void installReferrerIsReportedOnceAsAnAdjustEvent() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(PrefsStore.getFlag("referrer_flag"));
        // The referrer library binds a Play Store service. The fake package, service and intent
        // filter make that service resolvable, and the stub answers every request with
        // utm_source=test.
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        playStore.versionCode = 80837300;
        playStore.applicationInfo = new ApplicationInfo();
        playStore.applicationInfo.packageName = playStore.packageName;
        shadowOf(app.getPackageManager()).installPackage(playStore);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", "utm_source=test");
                return answer;
            }
        });

        // CloudApp.onCreate's referrer step, again: at the app's start the Play Store's service was not there yet.
        InstallReferrerClient client = InstallReferrerClient.newBuilder(app).build();
        ReferrerHolder.client = client;
        client.startConnection(ReferrerHolder.listener);
        // The flag is saved once the referrer is reported, and the last Adjust event carries the
        // referrer as Penguinurl.
        assertTrue(TestHost.runUntil(() -> PrefsStore.getFlag("referrer_flag"), 5000));
        AdjustEvent event = Adjust.trackedEvents.get(Adjust.trackedEvents.size() - 1);
        assertEquals("utm_source=test", event.callbackParameters.get("Penguinurl"));
        // The client is no longer ready, so the connection ended after the report.
        assertFalse(client.isReady());
    }
}
