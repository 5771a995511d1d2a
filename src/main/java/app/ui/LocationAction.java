package app.ui;

import com.cloud.speed.ui.LocationActivity;
import com.google.android.gms.internal.measurement.m4_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;

/**
 * Handler codes: 0 shows the location ad, 1 starts LocationStartupTask in the activity's scope,
 * and any other value goes back.
 */
public class LocationAction extends Lambda implements Function0 {

    public final int action;
    public final LocationActivity activity;

    public LocationAction(LocationActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    public final void perform() {
        int action = this.action;
        LocationActivity activity = this.activity;
        switch (action) {
            case 0 -> activity.showLocationAd();
            case 1 -> m4_2.B(LifecycleOwnerKt.getLifecycleScope(activity), null, new LocationStartupTask(activity, null), 3);
            default -> activity.handleBack();
        }
    }

    @Override // Function0.invoke
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0 -> perform();
            case 1 -> perform();
            default -> perform();
        }
        return unit;
    }
}
