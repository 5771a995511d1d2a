/*
 * Handles the two buttons of ServerActivity: kind 0 goes back, and any other kind connects to the
 * chosen server. When already connected, it only disconnects and sets switchPending.
 * ServerActivityAction kind 0 checks that flag and connects when it is set.
 */
package app.ui;

import android.view.View;

import app.model.HomeViewModel;
import vpn.VpnState;

import com.cloud.speed.ui.ServerActivity;

public final class ServerClickListener implements View.OnClickListener {
    public final int kind;
    public final ServerActivity activity;

    public ServerClickListener(ServerActivity serverActivity, int i) {
        this.kind = i;
        this.activity = serverActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ServerActivity serverActivity = this.activity;
                support.RuntimeHelpers.checkNotNullParam(serverActivity, "this$0");
                serverActivity.goBack();
                return;
            // Any kind other than 0 takes the connect path; when not connected, it calls connect
            // on the shared HomeViewModel straight away.
            default:
                ServerActivity serverActivity2 = this.activity;
                support.RuntimeHelpers.checkNotNullParam(serverActivity2, "this$0");
                // While connected, disconnect first and remember to switch afterwards.
                if (serverActivity2.connectState == VpnState.CONNECTED) {
                    serverActivity2.switchPending = true;
                    serverActivity2.disconnect();
                    return;
                }
                ((HomeViewModel) serverActivity2.homeViewModel.getValue()).connect();
                return;
        }
    }
}
