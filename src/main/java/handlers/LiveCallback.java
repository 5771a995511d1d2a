package handlers;

import com.cloud.common.entity.ReportInfo;
import com.cloud.speed.ui.LinkActivity;
import com.cloud.speed.ui.LinkSuccessActivity;

import vpn.VpnState;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observers by kind. 1: LinkActivity follows the connection; once the attempt is over
 * (connected and waiting for the ad gate, or every entry failed) its gate check runs. 2: the
 * connection report shows the server's address on LinkSuccess.
 */
public final class LiveCallback implements Function1 {
    public final int kind;
    public final Object target;

    public LiveCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            LinkActivity activity = (LinkActivity) target;
            VpnState state = (VpnState) value;
            VpnState previous = activity.connectionState;
            activity.connectionState = state;
            // The gate check re-publishes the current state, so only a change starts it, and only
            // once this screen's attempt has begun (its animator starts it): the shared value that
            // an earlier attempt left is delivered before that.
            if (activity.animator != null && state != previous && (state == VpnState.OPTIONED || state == VpnState.DISCONNECTED)) {
                activity.mainHandler.removeCallbacks(activity.timeoutRunnable);
                activity.mainHandler.post(activity.timeoutRunnable);
            }
        } else {
            ReportInfo report = (ReportInfo) value;
            ((LinkSuccessActivity) target).getBinding().tvLink.setText(report.getServersIp());
        }
        return kotlin.Unit.INSTANCE;
    }
}
