/*
 * Runs the home screen, which drives the VPN connection flow, server display, dialogs and ads. A
 * NodeLinkCallback view model supplies link and status LiveData, which setObserver routes to
 * MainObserver instances. Dialogs are built lazily, and setListener wires their buttons and five
 * menu views. onNewIntent reads the dis_flag, link_flag and show_flag extras to decide between
 * showing an ad, disconnecting or opening LinkActivity. It then refreshes the server row and may
 * show the remark prompt. checkPermissionsAndStart and onActivityResult share request code 1001
 * for the VPN consent screen.
 */
package com.cloud.speed.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.ads.AdConstants;
import ads.AdManager;
import app.ads.AdRegistry;
import app.ads.BaseAd;

import analytics.EventReporter;

import base.BaseActivity;
import base.BaseDialog;

import com.cloud.common.entity.ServerNode;
import com.cloud.speed.CloudApp;
import com.cloud.speed.entity.PlaceInfo;
import com.cloud.vpn.R;
import com.cloud.vpn.core.VpnStatus;

import databinding.MainBinding;

import app.dialogs.CheckDialog;
import app.dialogs.LimitTimeDialog;
import app.dialogs.LinkSelectDialog;
import app.dialogs.RemarkDialog;

import ext.DialogExt;

import flag.CountryFlags;

import java.util.Collection;

import kotlin.jvm.internal.Reflection;

import logging.Logger;

import app.node.ServerState;

import vpn.VpnState;

import app.task.DispatchRunnable;

import app.ui.ContentViewBinder;
import ui.MainActions;
import ui.MainAdCallback;
import app.ui.MainBindingInflater;
import ui.MainObserver;
import ui.MainViewModelProducer;
import app.ui.MenuClickListener;
import ui.ObserverAdapter;

import util.AppHelper;

import viewmodel.NodeLinkCallback;

import base.LazyValue;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import prefs.PrefsStore;

public final class MainActivity extends BaseActivity {
    public static final int REQUEST_NONE = 0;
    /**
     * Set to true only in onResume, when a server is picked at random from the pending nodes.
     */
    public boolean hasAutoSelectedServer;
    public final LazyValue binding = new LazyValue(new ContentViewBinder(MainBindingInflater.INSTANCE, 6, this));
    /**
     * The store producer is MainViewModelProducer(this, 7) and the factory producer is
     * MainViewModelProducer(this, 6); the view model is created on the first getViewModel call.
     */
    public final ViewModelLazy viewModel;
    /**
     * Starts as TOCONNECt. checkPermissionsAndStart branches on its ordinal, and onNewIntent
     * compares it with CONNECTED to pick the server row and the remark check.
     */
    public VpnState connectionState;

    public final LazyValue checkDialog = new LazyValue(CheckDialog::new);
    public final LazyValue remarkDialog = new LazyValue(RemarkDialog::new);
    /**
     * Points to the same LazyValue object as remarkDialog, not to a second dialog.
     */
    public final LazyValue remarkDialogLazy = remarkDialog;
    public final LazyValue limitTimeDialog = new LazyValue(LimitTimeDialog::new);
    public final LazyValue linkSelectDialog = new LazyValue(LinkSelectDialog::new);

    public MainActivity() {
        MainViewModelProducer factoryProducer = new MainViewModelProducer(this, 6);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NodeLinkCallback.class), new MainViewModelProducer(this, 7), factoryProducer);
        this.connectionState = VpnState.TOCONNECt;
    }

    /**
     * For example, ordinal 3 shows the LinkSelectDialog and stops, while ordinal 6 or higher
     * returns without doing anything.
     */
    public static final void checkPermissionsAndStart(MainActivity activity) {
        // Ordinals 0-2 and 4-5 go on to the VPN permission check, 3 is handled by handleActiveState.
        int ordinal = activity.connectionState.ordinal();
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            if (ordinal == 3) {
                activity.handleActiveState();
                return;
            }
            if (ordinal != 4 && ordinal != 5) {
                return;
            }
        }
        // VpnService.prepare returns null once the user has already granted VPN consent;
        // LinkActivity then opens directly. Otherwise the system consent screen is started with
        // code 1001.
        Intent intent = VpnService.prepare(activity);
        if (intent != null) {
            try {
                activity.startActivityForResult(intent, 1001);
            } catch (ActivityNotFoundException unused_ex) {
                // A device with no consent activity gets an error logged, and no screen opens.
                VpnStatus.logError(R.string.no_vpn_support_image);
            }
        } else {
            activity.startActivity(new Intent(activity, LinkActivity.class));
        }
    }

    /**
     * Delegates to checkPermissionsAndStart unchanged.
     */
    public static final void handleConnectionAction(MainActivity activity) {
        checkPermissionsAndStart(activity);
    }

    public static final void showNetSwitchDialog(MainActivity activity) {
        showCheckDialog(activity);
    }

    /** While connected, the button offers to disconnect. */
    public final void handleActiveState() {
        // The positive button of this dialog is set to MainActions(this, 5) in setListener.
        DialogExt.show((LinkSelectDialog) this.linkSelectDialog.getValue(), this.getSupportFragmentManager());
    }

    /** No network: the limit dialog, whose confirm retries. */
    public final void onNetworkUnavailable() {
        // The positive listener here is MainActions(this, 4), set in setListener.
        DialogExt.show((LimitTimeDialog) this.limitTimeDialog.getValue(), this.getSupportFragmentManager());
    }

    public final void showError() {
        onNetworkUnavailable();
    }

    public final void startConnect() {
        startLinkIfRequested();
    }

    public final void refreshState() {
        showHomeAd();
    }

    public static final void showCheckDialog(MainActivity activity) {
        CheckDialog dialog = (CheckDialog) activity.checkDialog.getValue();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        DialogExt.show(dialog, fragmentManager);
    }

    @Override
    public final void initView() {
        ConstraintLayout clToolbar = this.getBinding().clToolbar;
        AppHelper.applyStatusBarMargin(clToolbar, this);
        // DispatchRunnable runs after initView returns, once llOption's queued message is
        // processed.
        this.getBinding().llOption.post(new DispatchRunnable(12, this));
    }

    @Override
    public final void setObserver() {
        MutableLiveData linkLiveData = this.getViewModel().linkLiveData;
        MainObserver linkObserver = new MainObserver(this, 0);
        // The activity is the LifecycleOwner, so LiveData delivers values only while it is started
        // or resumed and removes both observers when it is destroyed.
        linkLiveData.observe(this, new ObserverAdapter(2, linkObserver));
        MutableLiveData statusLiveData = this.getViewModel().statusLiveData;
        MainObserver statusObserver = new MainObserver(this, 1);
        statusLiveData.observe(this, new ObserverAdapter(2, statusObserver));
    }

    /**
     * Acts on the flags that onNewIntent last read. If both are true, it asks the view model to
     * disconnect and then still opens LinkActivity with ser_flag set to true.
     */
    public final void startLinkIfRequested() {
        if (this.disFlag) {
            this.getViewModel().disconnect(this);
        }
        if (this.linkFlag) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ser_flag", true);
            Intent intent = new Intent(this, LinkActivity.class);
            intent.putExtras(bundle);
            this.startActivity(intent);
        }
    }

    public final MainBinding getBinding() {
        return (MainBinding) this.binding.getValue();
    }

    public final NodeLinkCallback getViewModel() {
        return (NodeLinkCallback) this.viewModel.getValue();
    }

    public final void showHomeAd() {
        AdManager adManager = AdRegistry.manager;
        BaseAd ad = AdManager.pickBestAd("PenguinHome", support.RuntimeHelpers.listOf(new String[]{"nav", "ban"}));
        if (ad != null) {
            LinearLayout llOption = this.getBinding().llOption;
            adsdk.AdSize adView = AppHelper.buildAdView(ad, this, llOption);
            int hashCode = ad.hashCode();
            StringBuilder builder = new StringBuilder("OptionManage  get  ");
            String adUnitId = ad.adUnitId;
            Logger.log(builder.append(adUnitId).append("  ").append(ad.platform).append("  ").append(hashCode).toString());
            ad.show(this, new callbacks.AdShowCallback(3), adView, this.getBinding().llOption);
            AdManager.markUsed(adUnitId);
            adManager.reload(adUnitId);
        } else {
            AdManager.requestCachedAds();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as false, so an intent with no extras clears all three flags.
        this.disFlag = intent.getBooleanExtra("dis_flag", false);
        this.linkFlag = intent.getBooleanExtra("link_flag", false);
        boolean showFlag = this.showFlag = intent.getBooleanExtra("show_flag", false);
        boolean disFlag = this.disFlag;
        boolean linkFlag = this.linkFlag;
        Logger.log(this.tag + "  onNewIntent  " + disFlag + "  " + linkFlag + "   " + showFlag + " ");
        // When show_flag is true, no full-screen ad is tried and startLinkIfRequested is not
        // called here. When it is false, an "int" ad for "PenguinExtra" is shown only if one
        // exists and AdConstants.enabled is set. Otherwise cached ads are requested and
        // startLinkIfRequested runs at once. On the ad path, startLinkIfRequested is not called
        // from this method.
        if (!this.showFlag) {
            AdManager adManager = AdRegistry.manager;
            BaseAd ad = AdManager.pickBestAd("PenguinExtra", support.RuntimeHelpers.listOf("int"));
            if (ad != null && AdConstants.enabled) {
                String adUnitId = ad.adUnitId;
                AppHelper.onAdShow(adUnitId);
                int hashCode = ad.hashCode();
                Logger.log("OptionManage  get  " + adUnitId + "  " + ad.platform + "  " + hashCode);
                ad.show(this, new MainAdCallback(this, 2), null, null);
                AdManager.markUsed(adUnitId);
                adManager.reload(adUnitId);
            } else {
                AdManager.requestCachedAds();
                this.startLinkIfRequested();
            }
        }
        // The home banner is refreshed on every new intent, whatever the flags say.
        this.showHomeAd();
        ServerNode backupNode = ServerState.backupNode;
        String s = "";
        // While connected with a backup node, its name and flag are shown. Otherwise the fastest
        // node is shown under a fixed label, and with neither node the row is left as it was.
        if (backupNode != null && this.connectionState == VpnState.CONNECTED) {
            TextView textView = this.getBinding().tvServerName;
            ServerNode node = ServerState.backupNode;
            textView.setText(node.getAlissRemote());
            ImageView imageView = this.getBinding().ivFlag;
            ServerNode servernode1 = ServerState.backupNode;
            String icon = servernode1.getIcon();
            // A null icon is looked up as "", and a key missing from flagMap sets resource 0
            // instead of a flag image.
            String s1 = icon != null ? icon : s;
            Integer integer = (Integer) CountryFlags.flagMap.get(s1);
            imageView.setImageResource(integer != null ? integer.intValue() : 0);
        } else {
            ServerNode servernode2 = ServerState.fastestNode;
            if (servernode2 != null) {
                this.getBinding().tvServerName.setText("The Best Location-fast");
                ImageView imageView1 = this.getBinding().ivFlag;
                String icon = servernode2.getIcon();
                String s1 = icon != null ? icon : s;
                Integer integer = (Integer) CountryFlags.flagMap.get(s1);
                imageView1.setImageResource(integer != null ? integer.intValue() : 0);
            }
        }
        if (this.connectionState == VpnState.CONNECTED) {
            this.getViewModel();
            MainActions jumpNodeLink = new MainActions(this, 12);
            // The remark prompt is shown at most once a day unless it was turned off.
            String remarkTime = PrefsStore.getString("remark_time");
            if (!PrefsStore.getFlag("remark_flag")) {
                // The time is in seconds. For example, a stored "1000" and a current time of 90000
                // give a difference of 89000, which is over 86400, so the time is rewritten and
                // the prompt action runs. An empty or missing value also runs it.
                long v = System.currentTimeMillis() / 1000L;
                if (remarkTime == null || remarkTime.length() == 0 || v - Long.parseLong(remarkTime) > 86400L) {
                    PrefsStore.putString("remark_time", String.valueOf(v));
                    jumpNodeLink.execute();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        View llLocation = this.getBinding().llLocation;
        PlaceInfo placeInfo0 = CloudApp.placeInfo;
        // The location row shows only when placeInfo is set.
        llLocation.setVisibility((placeInfo0 == null ? 1 : 0) == 0 ? View.VISIBLE : View.GONE);
        TextView textView = this.getBinding().tvLatitude;
        PlaceInfo placeInfo1 = CloudApp.placeInfo;
        // With placeInfo null, String.valueOf receives null and the text becomes "null", but the
        // row is hidden in that case.
        textView.setText(String.valueOf(placeInfo1 != null ? placeInfo1.getLatitude() : null));
        TextView textView1 = this.getBinding().tvLongitude;
        PlaceInfo placeInfo2 = CloudApp.placeInfo;
        textView1.setText(String.valueOf(placeInfo2 != null ? placeInfo2.getLongitude() : null));
        // A node is picked only when pending nodes exist and no fastest node is set. Storing the
        // pick in fastestNode keeps later resumes from picking again, and the node is pushed to
        // both serverInfo and selectedNode.
        if (!((Collection) ServerState.pendingNodes).isEmpty() && ServerState.fastestNode == null) {
            ServerNode node = (ServerNode) CollectionsKt.random((Collection) ServerState.pendingNodes, Random.Default);
            ServerState.fastestNode = node;
            this.hasAutoSelectedServer = true;
            NodeLinkCallback linkViewModel = this.getViewModel();
            linkViewModel.serverInfo.setValue(node);
            this.getViewModel().selectedNode.setValue(node);
            ImageView imageView = this.getBinding().ivFlag;
            String icon = node.getIcon();
            String s = icon == null ? "" : icon;
            Integer integer = (Integer) CountryFlags.flagMap.get(s);
            imageView.setImageResource(integer != null ? integer.intValue() : 0);
        }
        EventReporter.report("77home_page_show");
    }

    @Override
    public final void setListener() {
        LazyValue remarkDialogLazy = this.remarkDialog;
        BaseDialog dialog0 = (RemarkDialog) remarkDialogLazy.getValue();
        // Only the remark dialog gets a negative listener; each dialog's positive button gets its
        // own MainActions code.
        dialog0.positiveListener = new MainActions(this, 1);
        BaseDialog dialog1 = (RemarkDialog) remarkDialogLazy.getValue();
        dialog1.negativeListener = new MainActions(this, 2);
        BaseDialog dialog2 = (LimitTimeDialog) this.limitTimeDialog.getValue();
        dialog2.positiveListener = new MainActions(this, 4);
        BaseDialog dialog3 = (LinkSelectDialog) this.linkSelectDialog.getValue();
        dialog3.positiveListener = new MainActions(this, 5);
        BaseDialog dialog4 = (CheckDialog) this.checkDialog.getValue();
        dialog4.positiveListener = new MainActions(this, 6);
        View linkView = this.getBinding().ivLink;
        // The five views share MenuClickListener and are told apart by the codes 0 to 4.
        linkView.setOnClickListener(new MenuClickListener(linkView, this, 0));
        View view1 = this.getBinding().ivMore;
        view1.setOnClickListener(new MenuClickListener(view1, this, 1));
        View view2 = this.getBinding().ivVelocity;
        view2.setOnClickListener(new MenuClickListener(view2, this, 2));
        View view3 = this.getBinding().ivLocation;
        view3.setOnClickListener(new MenuClickListener(view3, this, 3));
        View view4 = this.getBinding().clInfo;
        view4.setOnClickListener(new MenuClickListener(view4, this, 4));
    }

    @Override
    public final void showOptionAd() {
        LinearLayout llOption = this.getBinding().llOption;
        // The MainActions callback runs only after llOption has been laid out.
        AppHelper.afterLayout(llOption, new MainActions(this, 11));
    }

    @Override
    public final boolean statusWhite() {
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1001 is the request code from checkPermissionsAndStart. RESULT_OK opens LinkActivity,
        // RESULT_CANCELED is reported, and other result codes are ignored.
        if (requestCode == 1001) {
            if (resultCode != RESULT_OK) {
                if (resultCode == RESULT_CANCELED) {
                    AppHelper.onVpnPermissionCancelled(this);
                }
            } else {
                this.startActivity(new Intent(this, LinkActivity.class));
            }
        }
    }
}
