/*
 * The failure report screen. setupViews sets the title, reads ser_flag and dis_flag, disconnects
 * when dis_flag is true, and posts a DispatchRunnable to llOption. loadOptionReport picks an ad
 * for the "PenguinReport" placement limited to the "nav" and "ban" types and shows it inside
 * llOption, then clears that ad unit's cache and requests it again; when no ad is available it
 * calls requestCachedAds instead. Back finishes the screen with the exit animation, and a new
 * intent loads the ad again.
 */
package com.cloud.speed.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;

import app.ads.AdController;
import app.ads.AdRegistry;
import app.ads.BaseAd;

import adsdk.AdSize;

import analytics.Analytics;

import base.BaseActivity;

import binding.LinkFailBinding;

import callbacks.AdShowCallback;

import app.dialogs.ActionClickListener;

import handlers.ActionHandler;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.task.DispatchRunnable;

import app.ui.ContentViewBinder;
import app.ui.LinkFailBindingInflater;
import app.ui.NavClickListener;
import app.ui.ViewModelSource;

import util.AppHelper;

import viewmodel.NodeLinkCallback;

import base.LazyValue;

import kotlin.collections.ArraysKt;

/**
 * vpn会话结果失败界面
 */
public final class LinkFailActivity extends BaseActivity {


	public final LazyValue bindingLazy = new LazyValue(new ContentViewBinder(LinkFailBindingInflater.INSTANCE, 3, this));


	/**
	 * Source 3 supplies the ViewModel store and source 2 supplies the factory.
	 */
	public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NodeLinkCallback.class),
			new ViewModelSource(this, 3), new ViewModelSource(this, 2));


	@Override
	public final void setupViews() {
		getBinding().titleBar.titleText.setText("Connection Report");
		Intent intent = this.getIntent();
		this.serFlag = intent.getBooleanExtra("ser_flag", false);
		this.disFlag = intent.getBooleanExtra("dis_flag", false);
		// dis_flag defaults to false, so the disconnect happens only when a caller explicitly asks
		// for it.
		if (disFlag) {
			((NodeLinkCallback)viewModel.getValue()).disconnect(this);
		}
		// Posting waits until llOption has been laid out.
		getBinding().llOption.post(new DispatchRunnable(10, this));
	}
	
	public final LinkFailBinding getBinding() {
		return (LinkFailBinding) bindingLazy.getValue();
	}

	public final void loadOptionReport() {
		AdController adManager = AdRegistry.adManager;
		List<String> types = ArraysKt.asList(new String[]{"nav", "ban"});
		// A null result means no ad was picked, which leads to the else branch.
		BaseAd ad = AdController.pickBestAd("PenguinReport", types);
		if (ad != null) {
			LinearLayout container = getBinding().llOption;
			Intrinsics.checkNotNullExpressionValue(container, "llOption");
			AdSize size =
						 AppHelper.calculateAdSize(ad, this, container);
			int hashCode = ad.hashCode();
			StringBuilder builder = new StringBuilder("OptionManage  get  ");
			String adUnitId = ad.adUnitId;
			Logger.log(builder.append(adUnitId).append("  ").append(ad.adFormat).append("  ").append(hashCode).toString());

			ad.show(this, new AdShowCallback(0), size, getBinding().llOption);
			
			// Once shown, this unit's cached entry is cleared and a replacement is requested right
			// away.
			AdController.clearCache(adUnitId);
			adManager.requestAd(adUnitId);
		} else {
			AdController.requestCachedAds();
		}
	}

	public final void loadContent() {
		loadOptionReport();
	}

	@Override
	public final void handleBack() {
		this.finish();
		// The exit animation is applied after finish.
		this.exitAnimation();
	}

	@Override
	public final void setupListeners() {
		getBinding().titleBar.backButton.setOnClickListener(new ActionClickListener(2, this));
		View tvConfirm = getBinding().tvConfirm;
		Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
		tvConfirm.setOnClickListener(new NavClickListener(tvConfirm, this,2));
	}

	@Override
	public final void setupOptions() {
		LinearLayout container = getBinding().llOption;
		Intrinsics.checkNotNullExpressionValue(container, "llOption");
		// Passes the container and an ActionHandler coded 3 to AppHelper.runIfEmpty.
		AppHelper.runIfEmpty(container, new ActionHandler(3, this));
	}

	@Override
	public final void onNewIntent(Intent from) {
		Intrinsics.checkNotNullParameter(from, "intent");
		super.onNewIntent(from);
		// Each new intent shows a fresh ad rather than keeping the earlier one.
		this.loadOptionReport();
	}

	@Override
	public final void onResume() {
		super.onResume();
		Analytics.logEvent("77failreport_page_show");
	}
}
