/*
 * The success report screen. setupViews shows the node's flag icon and remote name from
 * nodeLiveData, wires the three-button dialog, posts a DispatchRunnable, and records events, with
 * an extra event for US nodes. The ad logic matches the fail screen apart from the show callback.
 * On back, the speed pop opens at most once per 86400 seconds, with the last time stored in
 * PrefsStore under "velocity_time"; if the pop does not open, the screen finishes.
 */
package com.cloud.speed.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;

import app.ads.AdController;
import app.ads.AdRegistry;
import app.ads.BaseAd;

import adsdk.AdSize;

import analytics.Analytics;

import base.BaseActivity;
import base.DialogBase;

import binding.LinkSuccessBinding;

import callbacks.AdShowCallback;

import com.cloud.common.entity.ServerNode;

import app.dialogs.ActionClickListener;
import app.dialogs.ThreeButtonDialog;

import handlers.LiveCallback;

import flag.CountryFlags;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import prefs.PrefsStore;

import app.task.DispatchRunnable;

import tools.Utils;

import app.ui.ContentViewBinder;
import app.ui.FunctionObserver;
import app.ui.LinkSuccessAction;
import app.ui.LinkSuccessInflater;
import app.ui.NavClickListener;
import app.ui.ViewModelSource;

import util.AppHelper;

import viewmodel.NodeLinkCallback;

import base.LazyValue;

import kotlin.collections.ArraysKt;

public final class LinkSuccessActivity extends BaseActivity {

	public final LazyValue bindingLazy = new LazyValue(new ContentViewBinder(LinkSuccessInflater.INSTANCE, 4, this));

	/**
	 * Source 5 supplies the ViewModel store and source 4 supplies the factory.
	 */
	public final ViewModelLazy viewModel  = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NodeLinkCallback.class),
			new ViewModelSource(this, 5), new ViewModelSource(this, 4));

	/** The once-a-day speed pop shown on back. */
	public final LazyValue dialogLazy = new LazyValue(ThreeButtonDialog::new);

	/**
	 * This is the same LazyValue instance, so both fields give the same dialog.
	 */
	public final LazyValue linkSuccessDialog = dialogLazy;

	/** Connected from Main rather than from the server list (ser_flag). */
	public boolean connected;

	@Override
	public final void setupViews() {
		getBinding().titleBar.titleText.setText("Connection Report");
	    // When there is no node, the icon and remote name are left as they are.
	    ServerNode node = (ServerNode)((NodeLinkCallback)viewModel.getValue()).nodeLiveData.getValue();
		if (node != null) {
			ImageView ivIcon = getBinding().ivIcon;
			String iconKey = node.getIcon();
			// A null icon is looked up as an empty key. Any key missing from flagMap leaves the
			// resource id at 0.
			if (iconKey == null) {
				iconKey = "";
			}
			Integer resId = 0;
			Integer mapped = (Integer) CountryFlags.flagMap.get(iconKey);
			if (mapped != null) {
				resId = mapped;
			}
			ivIcon.setImageResource(resId.intValue());
			getBinding().tvRemote.setText(node.getAlissRemote());
		}
	    // All three actions are set on the one dialog instance: positive code 1, negative code 2,
	    // neutral code 3.
	    DialogBase popDialog = (ThreeButtonDialog)this.dialogLazy.getValue();
		popDialog.positiveAction = new LinkSuccessAction(this, 1);
	    popDialog = (ThreeButtonDialog)this.dialogLazy.getValue();
		popDialog.negativeAction = new LinkSuccessAction(this, 2);
	    popDialog = (ThreeButtonDialog)this.dialogLazy.getValue();
		popDialog.neutralAction = new LinkSuccessAction(this, 3);
	    getBinding().llOption.post(new DispatchRunnable(11,this));
	    this.serFlag = this.getIntent().getBooleanExtra("ser_flag", false);
	    // connected is the inverse of ser_flag, so it is true when ser_flag is false or missing.
	    this.connected = !this.serFlag;
	    Utils.trackEvent("dr4gz9");
	    node = (ServerNode)((NodeLinkCallback)viewModel.getValue()).nodeLiveData.getValue();
		// areEqual accepts a null country code, in which case the extra event is skipped.
		if (node != null && Intrinsics.areEqual(node.getCou_short(), "US")) {
			Utils.trackEvent("x725d3");
		}

	}

	@Override
	public final void observeViewModel() {
		((NodeLinkCallback)viewModel.getValue()).reportLiveData.observe(this, new FunctionObserver(1, new LiveCallback(2, this)));
	}

	public final LinkSuccessBinding getBinding() {
		return (LinkSuccessBinding) bindingLazy.getValue();
	}

	public final void loadOptionReport() {
		AdController adManager = AdRegistry.adManager;
		List<String> types = ArraysKt.asList(new String[]{"nav", "ban"});
		BaseAd ad = AdController.pickBestAd("PenguinReport", types);
		if (ad != null) {
			LinearLayout container = getBinding().llOption;
			Intrinsics.checkNotNullExpressionValue(container, "llOption");
			AdSize size = AppHelper.calculateAdSize(ad, this, container);
			int hashCode = ad.hashCode();
			StringBuilder builder = new StringBuilder("OptionManage  get  ");
			String adUnitId = ad.adUnitId;
			Logger.log(builder.append(adUnitId).append("  ").append(ad.adFormat).append("  ").append(hashCode).toString());

			// Only the callback code differs from the fail screen: 1 here, 0 there.
			ad.show(this, new AdShowCallback(1), size, getBinding().llOption);
			
			AdController.clearCache(adUnitId);
			adManager.requestAd(adUnitId);
		}
		
		else {
			AdController.requestCachedAds();
		}

	}

	public final void loadContent() {
		loadOptionReport();
	}

	@Override
	public final void handleBack() {
		// creates the view model if it does not exist yet
		viewModel.getValue();
		LinkSuccessAction showSpeedPop = new LinkSuccessAction(this, 4);
		// The stored value is the last show time, in epoch seconds, written as a string.
		String lastShown = PrefsStore.getString("velocity_time");
		boolean popShown;
		boolean neverShown = lastShown == null || lastShown.length() == 0;

		long now = System.currentTimeMillis() / 1000L;
		// 86400 seconds is one day. For example, a stored value of 1000 with now at 87401 gives
		// 86401, which is more than 86400, so the pop shows.
		if (neverShown || now - Long.parseLong(lastShown) > 86400L) {
			// The time is saved before the pop opens, so it counts as shown even if it is
			// dismissed straight away.
			PrefsStore.putString("velocity_time", String.valueOf(now));
			Analytics.logEvent("77speed_pop_show");
			showSpeedPop.invoke();
			popShown = true;
		} else {
			popShown = false;
		}

		// After the pop has opened, the screen stays open and the pop's actions decide what
		// happens next.
		if (!popShown) {
			this.finish();
			this.exitAnimation();
		}

	}

	@Override
	public final void setupListeners() {
		getBinding().titleBar.backButton.setOnClickListener(new ActionClickListener( 3, this));
		View tvConfirm = getBinding().tvConfirm;
		Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
		tvConfirm.setOnClickListener(new NavClickListener(tvConfirm, this,3));
	}

	@Override
	public final void setupOptions() {
		LinearLayout container = getBinding().llOption;
		Intrinsics.checkNotNullExpressionValue(container, "llOption");
		// Passes the container and LinkSuccessAction code 0 to AppHelper.runIfEmpty.
		AppHelper.runIfEmpty(container, new LinkSuccessAction(this, 0));
	}

	@Override
	public final void onNewIntent(Intent from) {
		Intrinsics.checkNotNullParameter(from, "intent");
		super.onNewIntent(from);
		this.loadOptionReport();
	}

	@Override
	public final void onResume() {
		super.onResume();
		Analytics.logEvent("77sureport_page_show");
	}

}
