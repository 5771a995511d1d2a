/*
 * Single click listener that runs one of several screen actions chosen by action. It casts the
 * held BaseActivity to the activity type that action needs. Each branch first makes the clicked
 * view unclickable, then posts a ClickableReset 300 ms later, so repeated taps within that window
 * are ignored. The actions cover the approval screen, starting a link, retrying after a failed
 * link, moving from the success screen to the speed screen through an optional ad, and the main
 * actions of the location and speed screens.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cloud.speed.ui.ApprovalActivity;
import com.cloud.speed.ui.LinkActivity;
import com.cloud.speed.ui.LinkFailActivity;
import com.cloud.speed.ui.LinkSuccessActivity;
import com.cloud.speed.ui.LocationActivity;
import com.cloud.speed.ui.SplashActivity;
import com.cloud.speed.ui.VelocityActivity;

import ads.AdManager;
import app.ads.AdRegistry;
import app.ads.BaseAd;
import analytics.Analytics;
import base.BaseActivity;
import extensions.AppExtensions;
import prefs.Prefs;
import stdlib.StdFunctions;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final   View target;
    /**
     * This field holds the activity. action must match its concrete type, or the cast in onClick
     * throws ClassCastException.
     */
    public final   BaseActivity view;

    public NavClickListener(View view, BaseActivity baseActivity, int i) {
        this.action = i;
        this.target  = view;
        this.view = baseActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                target.setClickable(false);
                ApprovalActivity approvalActivity = (ApprovalActivity) view;
                // If the agreement is unchecked, the agreement row shakes and a short toast shows
                // instead of moving on.
                if (!approvalActivity.getBinding().cbApproval.isChecked()) {
                    LinearLayout linearLayout = approvalActivity.getBinding().layoutApproval;
                    AnimatorSet animatorSet = new AnimatorSet();
                    // Timing example: 50 ms out to -100, then the middle animator plays once plus
                    // two reversed repeats (3 × 100 ms swinging between -100 and 100), then 50 ms
                    // back to 0, about 400 ms in total.
                    long j = 100L / 2;
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(linearLayout, "translationX", -100.0f);
                    ofFloat.setDuration(j);
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(linearLayout, "translationX", -100.0f, 100.0f);
                    ofFloat2.setDuration(100L);
                    ofFloat2.setRepeatMode(2);
                    ofFloat2.setRepeatCount(2);
                    ofFloat2.setInterpolator(new AccelerateDecelerateInterpolator());
                    ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(linearLayout, "translationX", 0.0f);
                    ofFloat3.setDuration(j);
                    animatorSet.playSequentially(ofFloat, ofFloat2, ofFloat3);
                    animatorSet.start();
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(approvalActivity, "Please agree and check the agreement below", 0).show();
                } else {
                    Prefs.setFlag("approval_flag");
                    Intent intent = new Intent(approvalActivity, SplashActivity.class);
                    approvalActivity.startActivity(intent);
                    approvalActivity.finish();
                }
                target.postDelayed(new ClickableReset(target, 0), 300L);
                return;
            }

            case 1: {
                target.setClickable(false);
                ((LinkActivity) view).startLink();
                target.postDelayed(new ClickableReset(target, 1), 300L);
                return;
            }
            case 2: {
                target.setClickable(false);
                Analytics.logEvent("77failreport_re_click");
                Activity compatActivity = (LinkFailActivity) view;
                compatActivity.startActivity(new Intent(compatActivity, LinkActivity.class));
                // finish removes the failure screen from the back stack, so pressing back does not
                // return to it.
                compatActivity.finish();
                target.postDelayed(new ClickableReset(target, 2), 300L);
                return;
            }
            case 3: {
                target.setClickable(false);
                Analytics.logEvent("77sureport_speed_button_click");
                LinkSuccessActivity linkSuccessActivity = (LinkSuccessActivity) view;
                // Asks AdManager for an ad of type "int" for the placement named here. If one
                // comes back, it is shown, marked used and reloaded, and PlaceCallback handles
                // what follows. If none is available, cached ads are requested and the speed
                // screen opens directly.
                BaseAd pickBestAd = AdManager.pickBestAd("PenguinConnect", StdFunctions.listOf("int"));
                if (pickBestAd != null) {
                    AppExtensions.trackAd(pickBestAd.name);
                    pickBestAd.show(linkSuccessActivity, new PlaceCallback(linkSuccessActivity, 0), null, null);
                    AdManager.markUsed(pickBestAd.name);
                    AdRegistry.manager.reload(pickBestAd.name);
                } else {
                    AdManager.requestCachedAds();
                    linkSuccessActivity.startActivity(new Intent(linkSuccessActivity, VelocityActivity.class));
                }
                target.postDelayed(new ClickableReset(target, 3), 300L);
                return;
            }
            case 4: {
                target.setClickable(false);
                ((LocationActivity) view).onMainAction();
                target.postDelayed(new ClickableReset(target,4), 300L);
                return;
            }

            default:
                target.setClickable(false);
                VelocityActivity velocityActivity = (VelocityActivity) view;
                // Until the activity reports isReady, a tap only shows a toast. The click lock is
                // still set and released either way.
                if (velocityActivity.isReady) {
                    velocityActivity.onMainAction();
                } else {
                    Toast.makeText(velocityActivity, "please wait...", 0).show();
                }
                // The index passed is 15, which, like every index, simply re-enables the view.
                target.postDelayed(new ClickableReset(target, 15), 300L);
                return;
        }
    }
}
