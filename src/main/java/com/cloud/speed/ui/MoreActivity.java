/*
 * Runs a menu screen with a title back icon and five rows: terms, feedback, about, tell friends
 * and policy. The layout binding is created lazily on first use. setListener gives each row a
 * MoreClickListener told apart by an index from 0 to 4, and back finishes the activity.
 */
package com.cloud.speed.ui;

import android.widget.LinearLayout;

import base.BaseActivity;

import databinding.MoreBinding;

import dialog.ClickActions;

import app.ui.ContentViewBinder;
import app.ui.MoreBindingInflater;
import app.ui.MoreClickListener;

import base.LazyValue;

public final class MoreActivity extends BaseActivity {
    public static final int REQUEST_NONE = 0;
    /**
     * Created on the first getBinding call and cast to MoreBinding there.
     */
    public final LazyValue binding = new LazyValue(new ContentViewBinder(MoreBindingInflater.INSTANCE, 7, this));

    public final MoreBinding getBinding() {
        return (MoreBinding) this.binding.getValue();
    }

    @Override
    public final void onBack() {
        // Finishes first, then runs afterFinish.
        this.finish();
        this.afterFinish();
    }

    @Override
    public final void setListener() {
        // The back icon sits inside the included layoutTitle binding, not directly in MoreBinding.
        this.getBinding().layoutTitle.ivBack.setOnClickListener(new ClickActions(5, this));
        LinearLayout linearLayout = this.getBinding().llTermsService;
        linearLayout.setOnClickListener(new MoreClickListener(linearLayout, this, 0));
        LinearLayout linearLayout1 = this.getBinding().llFeedBack;
        linearLayout1.setOnClickListener(new MoreClickListener(linearLayout1, this, 1));
        LinearLayout linearLayout2 = this.getBinding().llAboutUs;
        linearLayout2.setOnClickListener(new MoreClickListener(linearLayout2, this, 2));
        LinearLayout linearLayout3 = this.getBinding().llTellFriends;
        linearLayout3.setOnClickListener(new MoreClickListener(linearLayout3, this, 3));
        LinearLayout linearLayout4 = this.getBinding().llPolicy;
        linearLayout4.setOnClickListener(new MoreClickListener(linearLayout4, this, 4));
    }
}
