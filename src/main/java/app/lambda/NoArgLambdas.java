package app.lambda;

import app.dialogs.LinkAgainDialog;
import app.dialogs.NetworkDialog;
import com.cloud.speed.CloudApp;

import prefs.PrefsStore;

import kotlin.jvm.functions.Function0;

/**
 * The app's zero-argument lambdas, one static instance per use: API_BASE_URL the backend's base URL
 * (the api_base_url setting), REFERRER_REPORTED whether the install referrer was already reported,
 * LINK_AGAIN_DIALOG and NETWORK_DIALOG make the retry and network dialogs; ON_REMARK_DISMISS
 * (RemarkDialog's on-dismiss), COUNTDOWN_OWNER and COUNTDOWN_END (the link countdown's owner and
 * end) and the unread lazy PROCESS_OBSERVER do nothing.
 */
public final class NoArgLambdas implements Function0 {
    public static final NoArgLambdas ON_REMARK_DISMISS = new NoArgLambdas(0);
    public static final NoArgLambdas API_BASE_URL = new NoArgLambdas(1);
    public static final NoArgLambdas PROCESS_OBSERVER = new NoArgLambdas(2);
    public static final NoArgLambdas REFERRER_REPORTED = new NoArgLambdas(3);
    public static final NoArgLambdas LINK_AGAIN_DIALOG = new NoArgLambdas(4);
    public static final NoArgLambdas NETWORK_DIALOG = new NoArgLambdas(5);
    public static final NoArgLambdas COUNTDOWN_OWNER = new NoArgLambdas(6);
    public static final NoArgLambdas COUNTDOWN_END = new NoArgLambdas(7);

    public final int kind;

    private NoArgLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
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
                return kotlin.Unit.INSTANCE;
        }
    }
}
