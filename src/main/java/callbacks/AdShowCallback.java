package callbacks;

/**
 * The no-op show callbacks the Home, Report and result screens pass when they show an ad in
 * place: nothing waits on the result. kind tells which screen made it.
 */
public class AdShowCallback implements app.ads.AdShowCallback {
    public final int kind;

    public AdShowCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onShowFailed(String message) {
    }

    @Override
    public void onShowSuccess() {
    }
}
