package zb;

/**
 * callbacks.AdShowCallback (the no-op show callbacks) under the R8 name MainActivity and LocationActivity use.
 */
public final class b_2 extends callbacks.AdShowCallback {
    public b_2(int kind) {
        super(kind);
    }
}
