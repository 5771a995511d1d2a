/*
 * The connecting screen shown while a VPN attempt runs. setupViews starts the looping animation,
 * posts a DispatchRunnable, reads ser_flag and wires the dialog actions. The observer on
 * connectionLiveData reacts to state changes. navigateToResult opens the success screen only when
 * connectionState is CONNECTED and connectedFlag is set; otherwise it disconnects and opens the
 * fail screen, passing ser_flag along. If the screen is paused before success, the attempt is
 * cancelled: the timeout is removed, the animation stopped and the connection dropped.
 */
package com.cloud.speed.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import app.lambda.NoArgLambdas;

import analytics.Analytics;

import base.BaseActivity;
import base.DialogBase;

import binding.LinkBinding;

import app.dialogs.LinkAgainDialog;
import app.dialogs.LinkSelectDialog;

import handlers.LiveCallback;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.task.DispatchRunnable;

import app.ui.ContentViewBinder;
import app.ui.FunctionObserver;
import app.ui.LinkActivityAction;
import app.ui.LinkBindingInflater;
import app.ui.LinkConnectChecker;
import app.ui.NavClickListener;
import app.ui.ViewModelSource;

import util.AppHelper;

import viewmodel.NodeLinkCallback;

import vpn.VpnState;

import base.LazyValue;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * VPN初始化连接界面
 */

public final class LinkActivity extends BaseActivity {

	public final LazyValue bindingLazy = new LazyValue(new ContentViewBinder(LinkBindingInflater.INSTANCE, 2, this));

	/**
	 * The timeout is 60 seconds, and the progress duration is set to the same value.
	 */
	public final long timeoutSeconds = 60L;

	public final long progressSeconds = timeoutSeconds;

	public final LazyValue selectDialogLazy = new LazyValue(LinkSelectDialog::new);

	/**
	 * This starts at TOCONNECt. Only CONNECTED counts as success, and only together with
	 * connectedFlag.
	 */
	public VpnState connectionState = VpnState.TOCONNECt;

	public final LazyValue linkAgainDialog = new LazyValue(NoArgLambdas.LINK_AGAIN_DIALOG);

	public final ViewModelLazy viewModelLazy;

	/**
	 * onResume sets this back to false, so a success has to be signalled again after the screen
	 * returns.
	 */
	public final AtomicBoolean connectedFlag;

	/**
	 * The checker holds this activity. It is removed from the handler in both onPause and
	 * onDestroy, so it cannot fire against a screen that has gone.
	 */
	public final LinkConnectChecker timeoutRunnable;

	public ValueAnimator animator;



	@Override
	public final void setupViews() {
		ConstraintLayout clBar = getBinding().clBar;
		Intrinsics.checkNotNullExpressionValue(clBar, "clBar");
		AppHelper.applyStatusBarMargin(clBar,this);
		// A repeat count of -1 makes the connecting animation loop until it is stopped.
		getBinding().animView.setRepeatCount(-1);
		View root = getBinding().rootView;
		// Posting to the root view defers the runnable until after the view is laid out.
		// onNewIntent posts the same runnable.
		root.post(new DispatchRunnable(9,this));
		// Read here so navigateToResult can forward it to the result screen.
		this.serFlag = getIntent().getBooleanExtra("ser_flag", false);
		// Both dialog actions are set on the value held by linkAgainDialog.
		DialogBase againDialog = (LinkAgainDialog) linkAgainDialog.getValue();
		againDialog.positiveAction = new LinkActivityAction(this, 0);
		againDialog = (LinkAgainDialog) linkAgainDialog.getValue();
		againDialog.negativeAction = new LinkActivityAction(this, 1);
		// The select dialog's positive action is code 2, the action that ends the attempt.
		DialogBase selectDialog = (LinkSelectDialog) selectDialogLazy.getValue();
		selectDialog.positiveAction = new LinkActivityAction(this, 2);
		View ivBack = getBinding().ivBack;
		Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
		// The back arrow uses NavClickListener with mode 1.
		ivBack.setOnClickListener(new NavClickListener(ivBack, this,1));
	}

	@Override
	public final void observeViewModel() {
		// The observer is bound to this activity's lifecycle, so it stops receiving updates when
		// the activity is destroyed.
		getViewModel().connectionLiveData.observe(this, new FunctionObserver(0, new LiveCallback(1, this)));
	}

	public LinkActivity() {
		super();
		ViewModelSource factorySource = new ViewModelSource(this, 0);
		// ViewModelLazy takes the class, then the store producer (source 1), then the factory
		// producer (source 0).
		viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NodeLinkCallback.class), new ViewModelSource(this, 1), factorySource);
	    connectedFlag = new AtomicBoolean(false);
	    timeoutRunnable = new LinkConnectChecker(this);
	}

	// bindingLazy
	public final LinkBinding getBinding() {
		return (LinkBinding)bindingLazy.getValue();
	}

	public final NodeLinkCallback getViewModel() {
		return (NodeLinkCallback)viewModelLazy.getValue();
	}

	public final void navigateToResult() {
		Analytics.logEvent("77report_page_show");
	    Bundle args = new Bundle();
		args.putBoolean("ser_flag", this.serFlag);
	    Intent target;
	    // Both conditions are required. CONNECTED without connectedFlag still disconnects and
	    // opens LinkFailActivity.
	    if (this.connectionState == VpnState.CONNECTED && this.connectedFlag.get()) {
			target = new Intent(this, LinkSuccessActivity.class);
		} else {
			this.getViewModel().disconnect(this);
			target = new Intent(this, LinkFailActivity.class);
		}
	    target.putExtras(args);
	    this.startActivity(target);
	    // Finishing removes this screen, so back from the result screen does not return to it.
	    this.finish();
	}

	/** The back arrow while connecting: asks whether to stop (LinkSelectDialog). */
	public final void startLink() {
		ext.DialogExt.show((LinkSelectDialog) selectDialogLazy.getValue(), getSupportFragmentManager());
	}

	/** Leaves the screen once the attempt was stopped. */
	public final void finishLink() {
		goBack();
	}

	@Override
	public final void handleBack() {
	    this.goBack();
	}


	@Override
	public final void onDestroy() {
		super.onDestroy();
	    // This stops a pending timeout from running after the activity is destroyed.
	    this.handler.removeCallbacks(this.timeoutRunnable);
	    if (this.animator != null) {
			// Listeners are detached before cancelling, so the cancel and end callbacks that
			// ValueAnimator fires on cancel do not reach this activity.
			this.animator.removeAllListeners();
		}
	    if (this.animator != null) {
			this.animator.cancel();
		}
	}



	@Override
	public final void onNewIntent( Intent intent) {
		Intrinsics.checkNotNullParameter(intent, "intent");
	    super.onNewIntent(intent);
		Logger.log(tag + "  onNewIntent ");
		View view = getBinding().rootView;
	    view.post(new DispatchRunnable(9,this));
	}

	@Override
	public final void onPause() {
		super.onPause();
	    // A confirmed connection survives leaving the screen; anything short of that is torn down.
	    if (this.connectionState == VpnState.CONNECTED && this.connectedFlag.get()) {
			return;
		}
	    this.handler.removeCallbacks(this.timeoutRunnable);
	    if (this.animator != null) {
			this.animator.removeAllListeners();
		}
	    if (this.animator != null) {
			this.animator.cancel();
		}
	    // The disconnect is issued only after the timeout and animation have been stopped.
	    this.getViewModel().disconnect(this);
	}

	@Override
	public final void onResume() {
	    super.onResume();
		Analytics.logEvent("77connecting_page_show");
	    // Sets the flag to false when it is true, and does nothing when it is already false.
	    this.connectedFlag.compareAndSet(true, false);
	}
}
