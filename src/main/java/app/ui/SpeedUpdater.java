/*
 * Coroutine body that refreshes the speed readouts of VelocityActivity from a byte count. It
 * computes one speed from the bytes over startTime and another over the time since lastBytes. The
 * second is written to the average view. bestTime and lastTime, and their views, change when the
 * first speed sets a new low or high. When bytes equals maxBytes, it also cancels the sampler job
 * and starts the traffic animation before doing the same update. Any exception is printed and
 * swallowed.
 */
package app.ui;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.widget.TextView;

import com.cloud.speed.ui.VelocityActivity;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import extensions.AppExtensions;
import functions.Function2;
import results.Results;

public final class SpeedUpdater extends SuspendLambda implements Function2 {
    public final long bytes;
    public final VelocityActivity activity;

    public SpeedUpdater(long bytes, final VelocityActivity activity, Continuation continuation) {
        super(2, continuation);
        this.bytes = bytes;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; the copy carries the same bytes and activity.
        return new SpeedUpdater(bytes, activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke runs on a fresh instance built by create, started with Unit as the resumed
        // value.
        return ((SpeedUpdater) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VelocityActivity velocityActivity = this.activity;
        Results.throwOnFailure(result);
        try {
            // Any byte count other than maxBytes only updates the readouts, and the sampler keeps
            // running.
            if (bytes != velocityActivity.maxBytes) {
                // Zero or negative counts skip the update entirely.
                if ((bytes > 0)) {
                    long max = SystemClock.elapsedRealtime() - velocityActivity.lastBytes;
                    // Example: bytes 2,000,000 with startTime 2000 gives f = 2,000,000 / 2.0 =
                    // 1,000,000 bytes per second. If 4000 ms have passed since lastBytes, f2 =
                    // 500,000. Both divisors are milliseconds converted to seconds. A zero divisor
                    // gives Infinity in float arithmetic, which the long casts turn into
                    // Long.MAX_VALUE.
                    float f = (float) bytes / ((float) velocityActivity.startTime / 1000.0F);
                    float f2 = (float) bytes / ((float) max / 1000.0F);
                    TextView tvAverage = velocityActivity.getBinding().tvAverage;
                    // formatFileSize renders the byte value in human-readable units using the
                    // activity as context.
                    String formatFileSize = Formatter.formatFileSize(velocityActivity, (long) f2);
                    AppExtensions.setColoredText(tvAverage, formatFileSize, Color.parseColor("#1A85F9"));
                    // bestTime tracks the lowest f seen and lastTime the highest; each view
                    // changes only when its value does.
                    if (velocityActivity.bestTime > f) {
                        velocityActivity.bestTime = (long) f;
                        TextView tvMin = velocityActivity.getBinding().tvMin;
                        String formatFileSize2 = Formatter.formatFileSize(velocityActivity, velocityActivity.bestTime);
                        AppExtensions.setColoredText(tvMin, formatFileSize2, Color.parseColor("#079B45"));
                    }
                    if (velocityActivity.lastTime < f) {
                        velocityActivity.lastTime = (long) f;
                        TextView tvMax = velocityActivity.getBinding().tvMax;
                        String formatFileSize3 = Formatter.formatFileSize(velocityActivity, velocityActivity.lastTime);
                        AppExtensions.setColoredText(tvMax, formatFileSize3, Color.parseColor("#B9611F"));
                    }
                }
                return Unit.INSTANCE;
            }
            // Reaching here means bytes equals maxBytes. This final pass cancels the sampler job
            // if there is one, triggers the traffic animation, then runs the same readout update
            // below.
            Job job = velocityActivity.sampler;
            if (job != null) {
                job.cancel(null);
            }
            VelocityActivity.animationTraffic(velocityActivity);
            if ((bytes > 0)) {
                long max2 = SystemClock.elapsedRealtime() - velocityActivity.lastBytes;
                float f3 = (float) bytes / ((float) velocityActivity.startTime / 1000.0F);
                float f22 = (float) bytes / ((float) max2 / 1000.0F);
                TextView tvAverage2 = velocityActivity.getBinding().tvAverage;
                String formatFileSize4 = Formatter.formatFileSize(velocityActivity, (long) f22);
                AppExtensions.setColoredText(tvAverage2, formatFileSize4, Color.parseColor("#1A85F9"));
                if (velocityActivity.bestTime > f3) {
                    velocityActivity.bestTime = (long) f3;
                    TextView tvMin2 = velocityActivity.getBinding().tvMin;
                    String formatFileSize22 = Formatter.formatFileSize(velocityActivity, velocityActivity.bestTime);
                    AppExtensions.setColoredText(tvMin2, formatFileSize22, Color.parseColor("#079B45"));
                }
                if (velocityActivity.lastTime < f3) {
                    velocityActivity.lastTime = (long) f3;
                    TextView tvMax2 = velocityActivity.getBinding().tvMax;
                    String formatFileSize32 = Formatter.formatFileSize(velocityActivity, velocityActivity.lastTime);
                    AppExtensions.setColoredText(tvMax2, formatFileSize32, Color.parseColor("#B9611F"));
                }
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
