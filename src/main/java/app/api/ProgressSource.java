package app.api;

import android.os.SystemClock;

import com.cloud.speed.ui.VelocityActivity;

public final class ProgressSource extends od.j_2 {

    public final ProgressResponseBody owner;
    public long bytesRead = 0;
    /**
     * Fixed when the source is created, which is the first g() call on the owning body.
     */
    public final long startTime = SystemClock.elapsedRealtime();

    public ProgressSource(ProgressResponseBody owner, od.h_2 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public long t(od.f_2 sink, long byteCount) {
        long sizeInBytes = super.t(sink, byteCount);
        long totalBytesRead = bytesRead += (sizeInBytes != -1) ? sizeInBytes : 0;
        Object listener = owner.listener;
        if (listener != null) {
            t0.b_2 callback = (t0.b_2) listener;
            owner.delegate.a();
            VelocityActivity activity = (VelocityActivity) callback.b;
            activity.sampleStartTime = activity.startTime = startTime;
            activity.bytesRead = totalBytesRead;
        }
        return sizeInBytes;
    }
}
