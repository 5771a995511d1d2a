package listener;

/**
 * The download-progress listener ProgressInterceptor carries to ProgressSource, which writes the
 * bytes read into the speed-test screen held in target. kind is the slot the merged lambda had (3).
 */
public final class ProgressListener {
    public final int kind;
    public final Object target;

    public ProgressListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
