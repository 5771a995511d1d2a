/*
 * Suspend block for ServerActivity that makes sure a best server is chosen and then refreshes the
 * server list. create builds a fresh copy bound to the given continuation, and invoke runs that
 * copy's invokeSuspend at once with Done.INSTANCE.
 */
package app.ui;

import app.async.Scope;
import app.continuation.ContinuationHandle;
import app.core.Done;
import util.CoroutineUtils;
import app.function.BinaryFunction;
import app.node.RemoteConfigSync;
import app.node.ServerState;
import app.suspending.SuspendBlock;

import com.cloud.common.entity.ServerNode;
import com.cloud.speed.ui.ServerActivity;

public final class ServerStartCoroutine extends SuspendBlock implements BinaryFunction {
    public final ServerActivity activity;

    public ServerStartCoroutine(ServerActivity serverActivity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = serverActivity;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ServerStartCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ServerStartCoroutine) create((Scope) obj, (ContinuationHandle) continuation)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the value it resumed with for a failure before touching any server state.
        CoroutineUtils.throwIfFailure(obj);
        RemoteConfigSync sync = ServerState.sync;
        ServerNode serverNode = ServerState.fastestNode;
        ServerActivity serverActivity = this.activity;
        // A new best server is chosen when no fastest node is known or when
        // RemoteConfigSync.isSameNode rejects it; the list is refreshed either way.
        if (serverNode == null || !RemoteConfigSync.isSameNode(serverNode)) {
            ServerActivity.chooseBestServer(serverActivity);
        }
        serverActivity.refreshServerList();
        return Done.INSTANCE;
    }
}
