/*
 * Runnable run on a LocationActivity's UI thread, with kind choosing the work: 0 shows the
 * location ad, 1 hides the loading indicator and shows the network dialog, and any other value
 * only hides the loading indicator. PlaceCallback posts kind 1 on a failed request and kind 2 when
 * a response arrives.
 */
package app.ui;

import com.cloud.speed.ui.LocationActivity;

import app.dialogs.NetworkDialog;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import ext.DialogExt;

public final class LocationRunnable implements Runnable {

    public final int kind;
    public final LocationActivity activity;

    public LocationRunnable(LocationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LocationActivity activity = this.activity;
        switch (kind) {
            case 0 -> {
                // Each branch repeats this check, so a null activity fails with
                // NullPointerException before any UI call.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showLocationAd();
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Loading is hidden first so the indicator is not left on screen under the dialog.
                activity.hideLoading();
                // activity.networkDialog.a() must return a NetworkDialog, or this cast throws.
                NetworkDialog sheet = (NetworkDialog) activity.networkDialog.getValue();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // Fails with this message on a null fragment manager, so show is never handed
                // null.
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                DialogExt.show(sheet, supportFragmentManager);
            }
            default -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.hideLoading();
            }
        }
    }
}
