/*
 * Maps an action code fixed at construction to one reaction on a LocationActivity, and serves as a
 * no-argument callback. Code 0 shows the location ad, code 1 starts a LocationStartupTask
 * coroutine in the activity's lifecycle scope, and any other code runs the activity's back
 * handling.
 */
package app.ui;

import com.cloud.speed.ui.LocationActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;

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
            // Tied to the lifecycle scope, so the task is cancelled when the activity is
            // destroyed; the default start schedules it at once.
            case 1 -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationStartupTask(activity, null));
            default -> activity.handleBack();
        }
    }

    @Override // Function0.invoke
    public final Object invoke() {
        // Every branch calls perform, so invoke acts the same for any code and only adds the Unit
        // result.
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
