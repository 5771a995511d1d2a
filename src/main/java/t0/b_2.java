package t0;

/**
 * The download-progress listener ProgressInterceptor carries to ProgressSource, which writes the
 * bytes read into the speed-test screen held in b (listener.ProgressListener is the name
 * VelocityFetchTask builds it under). kind is the slot the merged lambda had (3).
 */
public class b_2 {
    public final int kind;
    public final Object b;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.b = target;
    }
}
