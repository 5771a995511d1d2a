/*
 * Counts the bytes read from the delegate source. After each read it writes the running total and
 * the start time into the VelocityActivity held as the listener's target.
 */
package app.api;

import android.os.SystemClock;

import com.cloud.speed.ui.VelocityActivity;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {

    public final ProgressResponseBody owner;
    public long bytesRead = 0;
    /**
     * Fixed when the source is created, which is the first source() call on the owning body.
     */
    public final long startTime = SystemClock.elapsedRealtime();

    public ProgressSource(ProgressResponseBody owner, Source delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long sizeInBytes = super.read(sink, byteCount);
        // A read that returns -1 at end of stream adds nothing. Reads of 8192 then 4096 bytes
        // leave bytesRead at 12288.
        long totalBytesRead = bytesRead += (sizeInBytes != -1) ? sizeInBytes : 0;
        Object listener = owner.listener;
        if (listener != null) {
            listener.ProgressListener callback = (listener.ProgressListener) listener;
            owner.delegate.contentLength();
            // The cast throws ClassCastException if the listener's target is not a
            // VelocityActivity.
            VelocityActivity activity = (VelocityActivity) callback.target;
            activity.lastBytes = startTime;
            activity.bytesRead = totalBytesRead;
        }
        return sizeInBytes;
    }
}
