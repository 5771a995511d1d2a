package listener;

/** t0.b_2 under the name VelocityFetchTask uses. */
public final class ProgressListener extends t0.b_2 {
    public ProgressListener(int kind, Object target) {
        super(kind, target);
    }
}
