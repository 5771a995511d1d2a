/*
 * Animator listener that decides what happens after the link and splash animations, chosen by
 * kind. On end, kind 0 on a LinkActivity shows LinkAgainDialog when connectedFlag is unset.
 * Otherwise it starts place-info loading and shows a "PenguinConnect" ad of format "int" before
 * the result screen. Any kind other than 0 or 1 treats the target as a SplashActivity and shows a
 * "PenguinStart" ad before moving on. On start, kind 1 plays the Lottie view and turns the
 * selected ServerNode into LinkInfo entries that are handed to LinkMange to connect.
 */
package app.ui;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.common.entity.LinkInfo;
import com.cloud.common.entity.ReportInfo;
import com.cloud.common.entity.ServerNode;
import com.cloud.speed.CloudApp;
import com.cloud.speed.ui.LinkActivity;
import com.cloud.speed.ui.SplashActivity;
import com.cloud.vpn.util.LinkMange;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.ads.AdController;
import app.ads.AdRegistry;
import app.ads.BaseAd;
import app.async.Scopes;
import app.async.ViewHelper;
import base.BaseActivity;
import app.check.Checks;
import util.CoroutineUtils;
import app.dialogs.LinkAgainDialog;
import app.fragment.FragmentManagerHandle;
import viewmodel.NodeLinkCallback;
import logging.Logger;
import app.node.PlaceInfoLoader;
import app.node.ServerState;
import app.text.StringHelper;
import util.AppHelper;

public final class NavigationAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    /**
     * Cast to LinkActivity or SplashActivity depending on kind; an activity of the wrong type
     * fails with ClassCastException.
     */
    public final BaseActivity target;

    public NavigationAnimatorListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.target = baseActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        BaseActivity baseActivity = this.target;
        switch (kind) {
            case 0:
                LinkActivity linkActivity = (LinkActivity) baseActivity;
                LottieAnimationView lottieAnimationView = linkActivity.getBinding().lottieView;
                lottieAnimationView.cancelAnimation();
                // connectedFlag is set by LinkConnectChecker once the ads are ready; if it is
                // still false when the animation ends, the timeout callback is removed and
                // LinkAgainDialog is shown instead of navigating.
                if (!linkActivity.connectedFlag.get()) {
                    linkActivity.mainHandler.removeCallbacks(linkActivity.timeoutRunnable);
                    LinkAgainDialog linkAgainDialog = (LinkAgainDialog) linkActivity.linkAgainDialog.getValue();
                    FragmentManagerHandle fragmentManager = linkActivity.fragmentManager();
                    Checks.requireValue(fragmentManager, "getSupportFragmentManager(...)");
                    ViewHelper.showDialog(linkAgainDialog, fragmentManager);
                    return;
                }
                // Starts PlaceInfoLoader.load in a coroutine on Scopes.GLOBAL without waiting for
                // it, so the navigation below does not depend on its result.
                BuildersKt.launch(Scopes.GLOBAL, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PlaceInfoLoader.INSTANCE.load((Continuation) continuation));
                AdController adManager2 = AdRegistry.instance;
                // Asks for the best "PenguinConnect" ad limited to the "int" format; null means
                // none is available and the result screen opens directly.
                final BaseAd pickBestAd = AdController.pickBestAd("PenguinConnect", Checks.listOfOne("int"));
                if (pickBestAd != null) {
                    String name = pickBestAd.name;
                    AppHelper.showExtraAd(name);
                    int hashCode = pickBestAd.hashCode();
                    Logger.log("OptionManage  get  " + name + "  " + pickBestAd.format + "  " + hashCode);
                    // Once an ad is shown, navigation is left to LinkCallback kind 1 instead of
                    // navigateToResult; the used ad's cache entry is cleared and a fresh ad of the
                    // same name is requested.
                    pickBestAd.show(linkActivity, new LinkCallback(linkActivity, 1), null, null);
                    AdController.clearCache(name);
                    adManager2.requestAd(name);
                    return;
                }
                AdController.requestCachedAds();
                linkActivity.navigateToResult();
                return;
            case 1:
                return;
            default:
                final SplashActivity splashActivity = (SplashActivity) baseActivity;
                AdController startAdManager = AdRegistry.instance;
                // The start placement accepts ads of either the "open" or the "int" format.
                final BaseAd pickBestAd2 = AdController.pickBestAd("PenguinStart", Checks.listOfAll(new String[]{"open", "int"}));
                if (pickBestAd2 != null) {
                    int hashCode2 = pickBestAd2.hashCode();
                    StringBuilder builder = new StringBuilder("OptionManage  get  ");
                    String name2 = pickBestAd2.name;
                    Logger.log(builder.append(name2).append("  ").append(pickBestAd2.format).append("  ").append(hashCode2).toString());
                    // PlaceCallback kind 2 takes over after the ad, so navigateNext is called here
                    // only when no ad is found.
                    pickBestAd2.show(splashActivity, new PlaceCallback(splashActivity, 2), null, null);
                    AdController.clearCache(name2);
                    startAdManager.requestAd(name2);
                    return;
                }
                AdController.requestCachedAds();
                splashActivity.navigateNext();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        BaseActivity baseActivity = this.target;
        switch (kind) {
            case 1:
                LinkActivity linkActivity = (LinkActivity) baseActivity;
                linkActivity.getBinding().lottieView.playAnimation();
                // Passes false here, whereas LinkConnectChecker passes true once the ads are
                // ready.
                LinkMange.Companion.checkOption(false);
                final NodeLinkCallback viewModel = linkActivity.getViewModel();
                // Allowed-app set: the app's own package is added for each region code that
                // matches CloudApp.text via StringHelper.sameText. Because it is a HashSet, it
                // holds at most that one entry, and it stays empty when nothing matches.
                HashSet<String> hashSet = new HashSet<>();
                Iterator iterator = ServerState.regionCodes.iterator();
                while (iterator.hasNext()) {
                    if (StringHelper.sameText((String) iterator.next(), CloudApp.text)) {
                        hashSet.add(linkActivity.getPackageName());
                    }
                }
                final ServerNode node = (ServerNode) viewModel.nodeData.getValue();
                // Without a selected node, nothing is reported or connected, and the animation
                // just keeps playing.
                if (node != null) {
                    Logger.log("  linkVpn server   " + CoroutineUtils.describe(node) + " ");
                    ReportInfo reportInfo = viewModel.reportInfo;
                    reportInfo.setConnProtocol(0);
                    String delay = node.getDelay();
                    if (delay == null) {
                        delay = "1000";
                    }
                    // A missing delay counts as 1000; a delay that is not a whole number makes
                    // parseInt throw NumberFormatException.
                    reportInfo.setPingVal(Integer.parseInt(delay));
                    reportInfo.setServersIp(node.getRemoteIp());
                    reportInfo.setWeb_cou(node.getProxCou());
                    reportInfo.setServerOther(node.getAlissRemote());
                    ArrayList<LinkInfo> arrayList = new ArrayList<>();
                    String privatePort = node.getPrivatePort();
                    // Each entry of the private port list is "protocol:port"
                    for (String entry : (List<String>) StringHelper.split(privatePort == null ? "" : privatePort, new String[]{","}, 0, 6)) {
                        if (entry.length() <= 0) {
                            break;
                        }
                        List parts = StringHelper.split(entry, new String[]{":"}, 0, 6);
                        if (parts.isEmpty()) {
                            break;
                        }
                        LinkInfo linkInfo = new LinkInfo();
                        String alissRemote = node.getAlissRemote();
                        if (alissRemote == null) {
                            alissRemote = "";
                        }
                        linkInfo.setName(alissRemote);
                        String alissRemote2 = node.getAlissRemote();
                        if (alissRemote2 == null) {
                            alissRemote2 = "";
                        }
                        linkInfo.setName(alissRemote2);
                        String remoteIp = node.getRemoteIp();
                        if (remoteIp == null) {
                            remoteIp = "";
                        }
                        linkInfo.setLinkHost(remoteIp);
                        // An entry with no port part, such as "tcp", falls back to port "119".
                        linkInfo.setLinkPort(parts.size() > 1 ? (String) parts.get(1) : "119");
                        String server_name = node.getServer_name();
                        if (server_name == null) {
                            server_name = "";
                        }
                        linkInfo.setUsername(server_name);
                        String password = node.getPassword();
                        if (password == null) {
                            password = "";
                        }
                        linkInfo.setPassword(password);
                        // UDP is used only when the protocol part matches "udp" via
                        // StringHelper.sameText.
                        linkInfo.setUseUdp(parts.isEmpty() ? true : StringHelper.sameText("udp", (String) parts.get(0)));
                        String delay2 = node.getDelay();
                        if (delay2 == null) {
                            delay2 = "1000";
                        }
                        linkInfo.setDelay(delay2);
                        String icon = node.getIcon();
                        if (icon == null) {
                            icon = "";
                        }
                        linkInfo.setIcon(icon);
                        arrayList.add(linkInfo);
                    }
                    // Hands the built pool and the allowed apps to LinkMange and starts the
                    // connection, passing the view model for both of the last two parameters.
                    LinkMange.Companion.setConnectPool(arrayList).setAllowedApps(hashSet).connectVpn(linkActivity, viewModel, viewModel);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
