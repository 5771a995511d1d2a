package u2;

/**
 * The handlers a ResultObserver runs: a on success (with the data), b on error (with the
 * exception), c when loading starts, d after a success or an error.
 */
public final class h_2 {
    public ic.l_2 a;
    public ic.l_2 b;
    public ic.a_2 c;
    public ic.a_2 d;
}
