/*
 * Maps an integer action code, fixed at construction, to one reaction on a LinkSuccessActivity,
 * and serves as a no-argument callback. Callers build one instance per code and pass it where a
 * Function0 is expected, and invoke runs perform. Codes 0 and 3 call activity methods. Codes 1 and
 * 2 open another screen and finish this one. Any other value shows the activity's link-success
 * dialog.
 */
package app.ui;

import android.content.Intent;

import com.cloud.speed.ui.LinkSuccessActivity;
import com.cloud.speed.ui.LocationActivity;
import com.cloud.speed.ui.SpeedActivity;

import app.dialogs.ThreeButtonDialog;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import ext.DialogExt;
import kotlin.Unit;

public final class LinkSuccessAction extends Lambda implements Function0 {

    /**
     * Selects the branch in perform; any value other than 0 to 3, negative ones included, falls to
     * the dialog branch.
     */
    public final int action;
    public final LinkSuccessActivity activity;

    public LinkSuccessAction(LinkSuccessActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    public final void perform() {
        int action = this.action;
        LinkSuccessActivity activity = this.activity;
        switch (action) {
            case 0 -> activity.loadOptionReport();
            case 1 -> {
                activity.startActivity(new Intent(activity, SpeedActivity.class));
                // Finishing after the start takes the link-success screen off the back stack, so
                // Back from the speed screen does not return here.
                activity.finish();
            }
            case 2 -> {
                activity.startActivity(new Intent(activity, LocationActivity.class));
                activity.finish();
            }
            case 3 -> activity.handleBack();
            default -> {
                // The cast throws ClassCastException if linkSuccessDialog yields anything other
                // than a ThreeButtonDialog.
                ThreeButtonDialog sheet = (ThreeButtonDialog) activity.linkSuccessDialog.getValue();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // Fails with NullPointerException carrying this text if the fragment manager is
                // null, so show is never reached with null.
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                DialogExt.show(sheet, supportFragmentManager);
            }
        }
    }

    @Override // Function0.invoke
    public final Object invoke() {
        // Every branch calls perform, so the behaviour is the same for any code; Unit.INSTANCE is
        // returned because Function0 must yield an object.
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0 -> perform();
            case 1 -> perform();
            case 2 -> perform();
            case 3 -> perform();
            default -> perform();
        }
        return unit;
    }
}
