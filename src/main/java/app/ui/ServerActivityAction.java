/*
 * Supplies the deferred actions of ServerActivity as no-argument functions. Kind 0 finishes a
 * server switch, kind 1 starts a startup coroutine, kind 2 loads an ad, and kind 3 refreshes the
 * server list. Any other kind builds a fresh ServerAdapter over the activity's server list on
 * every call.
 */
package app.ui;

import app.adapter.ServerAdapter;
import app.model.HomeViewModel;
import viewmodel.NodeLinkCallback;
import app.node.ServerState;

import com.cloud.common.entity.ServerNode;
import com.cloud.speed.ui.ServerActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Kinds 0 to 3 run execute and return Unit, and any other kind builds a ServerAdapter instead.
 */
public final class ServerActivityAction extends Lambda implements Function0 {
    public final int kind;
    public final ServerActivity activity;

    public ServerActivityAction(ServerActivity serverActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = serverActivity;
    }

    public final void execute() {
        switch (this.kind) {
            case 0:
                // switchPending is set by ServerClickListener when a connect is requested while
                // already connected; in that case connecting resumes here instead of going back.
                if (this.activity.switchPending) {
                    ((NodeLinkCallback) this.activity.serverViewModel.getValue()).attach(this.activity);
                    ((HomeViewModel) this.activity.homeViewModel.getValue()).connect();
                    return;
                }
                // Otherwise the flags record that a new node was chosen and should be connected.
                // The selected node, if any, is saved in ServerState.backupNode before leaving.
                this.activity.nodeChanged = true;
                this.activity.needConnect = true;
                ServerNode serverNode = this.activity.selectedNode;
                if (serverNode != null) {
                    ServerState.backupNode = serverNode;
                }
                this.activity.goBack();
                return;
            case 1:
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled when
                // the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerStartupTask(this.activity, null));
                return;
            case 2:
                this.activity.loadOptionAd();
                return;
            default:
                this.activity.refreshServers();
                return;
        }
    }

    @Override // Function0.invoke
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                execute();
                return kotlin.Unit.INSTANCE;
            default:
                return new ServerAdapter(this.activity.serverList);
        }
    }
}
