/*
 * Ad callback from MainActivity that continues to the chosen destination after the ad step,
 * whether or not the ad showed. Index 0 opens LocationActivity, index 1 opens VelocityActivity,
 * and any other value calls startConnect on the activity.
 */
package app.ui;

import android.content.Intent;

import com.cloud.speed.ui.LocationActivity;
import com.cloud.speed.ui.MainActivity;
import com.cloud.speed.ui.VelocityActivity;

import app.ads.AdShowCallback;

public class MainNavigator implements AdShowCallback {
    public final int index;
    public final   MainActivity activity;

    public MainNavigator(final MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onShowSuccess() {
        switch (this.index) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, LocationActivity.class));
                return;
            case 1:
                this.activity.startActivity(new Intent(this.activity, VelocityActivity.class));
                return;
            // Every index other than 0 and 1, negatives included, lands here, so a new destination
            // needs its own case above.
            default:
                this.activity.startConnect();
        }
    }

    @Override
    public final void onShowFailed(final String s) {
        // Same routing as onShowSuccess; the failure message is not used.
        switch (this.index) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, LocationActivity.class));
                return;
            case 1:
                this.activity.startActivity(new Intent(this.activity, VelocityActivity.class));
                return;
            default:
                this.activity.startConnect();
        }
    }
}
