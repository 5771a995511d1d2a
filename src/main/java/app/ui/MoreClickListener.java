/*
 * Handles clicks on the rows of MoreActivity, one listener per row, with kind choosing the action.
 * The actions are: open the terms site, call AppHelper.sendEmail, open InfoActivity, share a link,
 * or open the policy site. Every action first makes the row unclickable and then posts a
 * ClickableReset 300 ms later, so repeated taps during that window are ignored.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.cloud.speed.ui.InfoActivity;
import com.cloud.speed.ui.MoreActivity;
import com.penguinswift.proxyapp.R;

import javax.crypto.spec.SecretKeySpec;

import util.AppHelper;
import util.CryptoUtils;

public final class MoreClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The clicked row; its clickable flag is toggled, and the delayed reset is posted on this same
     * view.
     */
    public final View button;
    public final MoreActivity activity;

    public MoreClickListener(LinearLayout linearLayout, MoreActivity moreActivity, int i) {
        this.kind = i;
        this.button = linearLayout;
        this.activity = moreActivity;
    }

    // Each entry disables its button and makes it clickable again after a short delay.
    @Override
    public final void onClick(View view) {
        String string;
        switch (this.kind) {
            case 0:
                this.button.setClickable(false);
                MoreActivity moreActivity = this.activity;
                string = moreActivity.getString(R.string.terms_website);
                support.RuntimeHelpers.checkNotNullValue(string, "getString(...)");
                AppHelper.openWebsite(moreActivity, string);
                // Each case passes its own kind, from 10 to 14, to ClickableReset.
                this.button.postDelayed(new ClickableReset(this.button, 10), 300);
                return;
            case 1:
                this.button.setClickable(false);
                MoreActivity moreActivity2 = this.activity;
                string = moreActivity2.getString(R.string.contact_email);
                support.RuntimeHelpers.checkNotNullValue(string, "getString(...)");
                AppHelper.sendEmail(moreActivity2, string);
                this.button.postDelayed(new ClickableReset(this.button, 11), 300);
                return;
            case 2:
                this.button.setClickable(false);
                this.activity.startActivity(new Intent(this.activity, InfoActivity.class));
                this.button.postDelayed(new ClickableReset(this.button, 12), 300);
                return;
            case 3:
                this.button.setClickable(false);
                // The share text is the decrypted prefix followed by the app's package name.
                try {
                    byte[] key = CryptoUtils.KEY;
                    // The key bytes come from CryptoUtils.KEY and are wrapped as an AES key spec
                    // for the decryption.
                    String sharePrefix = CryptoUtils.decrypt("HzXNQ/2v5JQwXDw86ObFT9d3P9z9D2HRyGOHHvL1wl+DTJKsmoHWVYzD01/By/UY",
                            new SecretKeySpec(key, "AES"));
                    Log.i(this.activity.tag, "   decrypt  ---  " + sharePrefix + " ");
                    AppHelper.shareLink(this.activity, sharePrefix + this.activity.getPackageName());
                } catch (Exception e) {
                    // If decryption or sharing throws, the error is only printed and nothing is
                    // shared, but the reset below still runs because it sits outside the try.
                    e.printStackTrace();
                }
                this.button.postDelayed(new ClickableReset(this.button, 13), 300);
                return;
            default:
                this.button.setClickable(false);
                MoreActivity moreActivity3 = this.activity;
                string = moreActivity3.getString(R.string.policy_website);
                support.RuntimeHelpers.checkNotNullValue(string, "getString(...)");
                AppHelper.openWebsite(moreActivity3, string);
                this.button.postDelayed(new ClickableReset(this.button, 14), 300);
                return;
        }
    }
}
