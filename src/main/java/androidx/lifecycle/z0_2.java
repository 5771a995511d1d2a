package androidx.lifecycle;

import app.dialogs.LinkAgainDialog;
import app.dialogs.NetworkDialog;
import com.cloud.speed.CloudApp;

import prefs.PrefsStore;

/**
 * R8-merged zero-argument lambdas of the app, one static instance per use: S the backend's base URL
 * (the api_base_url setting), W whether the install referrer was already reported, X and Y make
 * the retry and network dialogs; R (RemarkDialog's on-dismiss), d0 and e0 (the link countdown's
 * owner and end) and the unread lazy V do nothing.
 */
public final class z0_2 implements ic.a_2 {
    public static final z0_2 R = new z0_2(0);
    public static final z0_2 S = new z0_2(1);
    public static final z0_2 V = new z0_2(2);
    public static final z0_2 W = new z0_2(3);
    public static final z0_2 X = new z0_2(4);
    public static final z0_2 Y = new z0_2(5);
    public static final z0_2 d0 = new z0_2(6);
    public static final z0_2 e0 = new z0_2(7);

    public final int kind;

    private z0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 1:
                return CloudApp.instance.getString(com.penguinswift.proxyapp.R.string.api_base_url);
            case 3:
                return PrefsStore.getFlag("referrer_flag");
            case 4:
                return new LinkAgainDialog();
            case 5:
                return new NetworkDialog();
            default:
                return yb.k_2.a;
        }
    }
}
