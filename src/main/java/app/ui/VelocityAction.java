/*
 * Maps an action code fixed at construction to one reaction on a VelocityActivity, and serves as a
 * no-argument callback. Code 0 reports the option ad, 1 launches VelocityStartupTask in the
 * lifecycle scope, 2 and 3 both run back handling, and 4 opens LocationActivity without finishing
 * this screen. Other codes cancel any running sampler job and set up the speed animation again.
 */
package app.ui;

import android.content.Intent;

import com.cloud.speed.ui.LocationActivity;
import com.cloud.speed.ui.VelocityActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class VelocityAction extends Lambda implements Function0 {

    public final int action;
    public final VelocityActivity activity;

    public VelocityAction(VelocityActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    public final void perform() {
        int action = this.action;
        VelocityActivity activity = this.activity;
        switch (action) {
            case 0 -> activity.reportOptionAd();
            // Tied to the lifecycle scope, so the task is cancelled when the activity is
            // destroyed.
            case 1 -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VelocityStartupTask(activity, null));
            case 2 -> activity.handleBack();
            case 3 -> activity.handleBack();
            case 4 -> {
                // The result is discarded; the call only makes a null activity fail with
                // NullPointerException before startActivity.
                activity.getClass();
                // This screen is not finished, so Back from the location screen returns here.
                activity.startActivity(new Intent(activity, LocationActivity.class));
            }
            default -> {
                // sampler may be null when no sampling job exists, hence the check before cancel.
                Job job = activity.sampler;
                if (job != null) {
                    job.cancel(null);
                }
                // Runs after the cancel, so the old sampling job is already told to stop when the
                // animation is set up again.
                VelocityActivity.setupSpeedAnimation(activity);
            }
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
            case 2 -> perform();
            case 3 -> perform();
            case 4 -> perform();
            default -> perform();
        }
        return unit;
    }
}
