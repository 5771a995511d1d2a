/*
 * Handles clicks on MainActivity's menu buttons, with the type given at construction selecting the
 * button's behaviour. Each branch makes the view unclickable, gives AppHelper.checkChinaSim a
 * MenuActionRunnable (type 7, 8, 9, 10 or 0), and performs its own action only when that check
 * returns false. Every branch then posts a ClickableReset on the same view after 300 ms. The
 * branches for types 2 and 3 try to show an "int" ad first, and open VelocityActivity or
 * LocationActivity directly when no ad is ready.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.cloud.speed.ui.LocationActivity;
import com.cloud.speed.ui.MainActivity;
import com.cloud.speed.ui.MoreActivity;
import com.cloud.speed.ui.ServerActivity;
import com.cloud.speed.ui.VelocityActivity;

import analytics.EventLogger;
import app.ads.AdController;
import app.ads.AdRegistry;
import app.ads.BaseAd;
import logging.Logger;
import util.AppHelper;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0 is connect, 1 opens MoreActivity, 2 velocity, 3 location, and any other value opens
     * ServerActivity.
     */
    public final int type;
    public final View targetView;
    public final MainActivity activity;

    public MenuClickListener(View view, MainActivity mainActivity, int i) {
        this.type = i;
        this.targetView = view;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MainActivity mainActivity = this.activity;
        View view2 = this.targetView;

        switch (i) {
            case 0:
                // Made unclickable before any work, so further taps are not delivered while the
                // action starts.
                view2.setClickable(false);
                EventLogger.logEvent("77connect_button_click");
                // The connection is handled only when the check returns false. Without a network,
                // onNetworkUnavailable runs instead of handleConnectionAction.
                if (!AppHelper.checkChinaSim(mainActivity, new MenuActionRunnable(mainActivity, 7))){
                    if (!AppHelper.isNetworkConnected(mainActivity)) {
                        mainActivity.onNetworkUnavailable();
                    }  else{
                        MainActivity.handleConnectionAction(mainActivity);
                    }
                }
                // Posted on every path, including when the check took over the click. Each branch
                // passes its own second argument, from 5 to 9.
                view2.postDelayed(new ClickableReset(view2, 5), 300L);
                break;
            case 1:
                view2.setClickable(false);

                if (!AppHelper.checkChinaSim(mainActivity, new MenuActionRunnable(mainActivity, 8)))
                    mainActivity.startActivity(new Intent(mainActivity, MoreActivity.class));
                view2.postDelayed(new ClickableReset(view2, 6), 300L);
                break;
            case 2:
                view2.setClickable(false);
                if (!AppHelper.checkChinaSim(mainActivity, new MenuActionRunnable(mainActivity, 9))) {
                    AdController adManager2 = AdRegistry.adManager;
                    // Same selection as MenuActionRunnable type 5: null when no "int" ad is ready
                    // for "PenguinConnect".
                    BaseAd baseAdPickBestAd = AdController.pickBestAd("PenguinConnect", support.RuntimeHelpers.listOf("int"));
                    if (baseAdPickBestAd != null) {
                        String adsSlotId = baseAdPickBestAd.name;
                        AppHelper.showExtraAd(adsSlotId);
                        // An AppHost built with mode 1 is the ad's callback here, and the location
                        // branch below passes mode 0.
                        AppHost adRequestCallback = new AppHost(mainActivity, 1);
                        int iHashCode = baseAdPickBestAd.hashCode();
                        Logger.log("OptionManage  get  " + adsSlotId + "  " + baseAdPickBestAd.format + "  " + iHashCode);
                        baseAdPickBestAd.show(mainActivity, adRequestCallback, null, null);
                        // After the ad is shown, its slot is cleared and requested again, so the
                        // next click can find a fresh ad.
                        AdController.clearCache(adsSlotId);
                        adManager2.requestAd(adsSlotId);
                    } else {
                        AdController.requestCachedAds();
                        // Without an ad, cached ads are requested and the screen opens at once
                        // instead of after the ad.
                        mainActivity.startActivity(new Intent(mainActivity, VelocityActivity.class));
                    }
                }
                view2.postDelayed(new ClickableReset(view2, 7), 300L);
                break;
            case 3:
                view2.setClickable(false);
                if (!AppHelper.checkChinaSim(mainActivity, new MenuActionRunnable(mainActivity, 10))) {
                    AdController adManager22 = AdRegistry.adManager;
                    BaseAd baseAdPickBestAd2 = AdController.pickBestAd("PenguinConnect", support.RuntimeHelpers.listOf("int"));
                    if (baseAdPickBestAd2 != null) {
                        String adsSlotId2 = baseAdPickBestAd2.name;
                        AppHelper.showExtraAd(adsSlotId2);
                        AppHost adRequestCallback2 = new AppHost(mainActivity, 0);
                        int iHashCode2 = baseAdPickBestAd2.hashCode();
                        Logger.log("OptionManage  get  " + adsSlotId2 + "  " + baseAdPickBestAd2.format + "  " + iHashCode2);
                        baseAdPickBestAd2.show(mainActivity, adRequestCallback2, null, null);
                        AdController.clearCache(adsSlotId2);
                        adManager22.requestAd(adsSlotId2);
                    } else {
                        AdController.requestCachedAds();
                        mainActivity.startActivity(new Intent(mainActivity, LocationActivity.class));
                    }
                }
                view2.postDelayed(new ClickableReset(view2, 8), 300L);
                break;
            default:
                view2.setClickable(false);
                // Other types pass MenuActionRunnable type 0, which opens the network-switch
                // dialog when the check takes over.
                if (!AppHelper.checkChinaSim(mainActivity, new MenuActionRunnable(mainActivity, 0))) {
                    mainActivity.startActivity(new Intent(mainActivity, ServerActivity.class));
                }
                view2.postDelayed(new ClickableReset(view2, 9), 300L);
                break;
        }
    }
}
