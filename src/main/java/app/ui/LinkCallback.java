/*
 * Decides where LinkActivity goes after an ad is shown. Both callbacks behave the same for a given
 * kind, so the destination never depends on whether showing succeeded: kind 0 opens
 * LinkFailActivity, kind 1 calls navigateToResult, and any other kind opens LinkActivity again.
 */
package app.ui;

import android.content.Intent;

import app.ads.AdShowCallback;

import com.cloud.speed.ui.LinkActivity;
import com.cloud.speed.ui.LinkFailActivity;

/**
 * LinkActivityAction creates kind 2 in its kind 0 branch and kind 0 in its kind 1 branch.
 */
public final class LinkCallback implements AdShowCallback {
    public final int kind;
    public final LinkActivity activity;

    public LinkCallback(LinkActivity linkActivity, int i) {
        this.kind = i;
        this.activity = linkActivity;
    }

    @Override
    public final void onShowFailed(String str) {
        switch (this.kind) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, LinkFailActivity.class));
                return;
            case 1:
                this.activity.navigateToResult();
                return;
            default:
                LinkActivity linkActivity = this.activity;
                // getClass serves only as a null check on the activity; its result is unused.
                linkActivity.getClass();
                linkActivity.startActivity(new Intent(linkActivity, LinkActivity.class));
                return;
        }
    }

    @Override
    public final void onShowSuccess() {
        switch (this.kind) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, LinkFailActivity.class));
                return;
            case 1:
                this.activity.navigateToResult();
                return;
            default:
                LinkActivity linkActivity = this.activity;
                linkActivity.getClass();
                linkActivity.startActivity(new Intent(linkActivity, LinkActivity.class));
                return;
        }
    }
}
