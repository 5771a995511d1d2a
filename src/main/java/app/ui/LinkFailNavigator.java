/*
 * Ad callback that opens LinkFailActivity from MainActivity after the ad step ends, whether the ad
 * showed or failed. Both paths build the same intent, so the navigation happens either way.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.cloud.speed.ui.LinkFailActivity;
import com.cloud.speed.ui.MainActivity;

import app.ads.AdShowCallback;

public final class LinkFailNavigator implements AdShowCallback {
    public final MainActivity activity;
    public final Bundle extras;

    public LinkFailNavigator(final MainActivity activity, final Bundle bundle) {
        this.activity = activity;
        this.extras = bundle;
    }

    @Override
    public final void onShowSuccess() {
        Intent intent = new Intent(activity, LinkFailActivity.class);
        Bundle bundle = extras;
        // The extras are optional; when they are null the failure screen starts without any.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    public final void onShowFailed(final String s) {
        Intent intent = new Intent(activity, LinkFailActivity.class);
        Bundle bundle = extras;
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
