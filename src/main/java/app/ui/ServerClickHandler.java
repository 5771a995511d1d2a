/*
 * Single-argument callback for ServerActivity whose behaviour is chosen by kind. Kind 0 takes a
 * clicked ServerEntity and launches a ServerLoadTask for it in the activity's lifecycle scope.
 * Kind 1 reacts to a ServerEvent by stopping the loading state and refreshing the views. Any other
 * kind records the received VpnState on the activity and logs it. Every branch returns
 * Done.INSTANCE.
 */
package app.ui;

import com.cloud.common.entity.ServerEntity;
import com.cloud.speed.ui.ServerActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.check.Checks;
import app.core.Done;
import app.event.ServerEvent;
import app.function.UnaryFunction;
import app.lambda.LambdaBase;
import app.lifecycle.LifecycleScopes;
import logging.Logger;
import vpn.VpnState;

public final class ServerClickHandler extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final ServerActivity activity;

    public ServerClickHandler(ServerActivity serverActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = serverActivity;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        ServerActivity serverActivity = this.activity;
        switch (kind) {
            case 0:
                ServerEntity serverEntity = (ServerEntity) obj;
                // Returns right after launching; the load itself runs in the coroutine.
                BuildersKt.launch(LifecycleScopes.scopeOf(serverActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerLoadTask(serverEntity, serverActivity, null));
                return Done.INSTANCE;
            case 1:
                Checks.requireParameter((ServerEvent) obj, "it");
                serverActivity.stopLoading();
                serverActivity.updateViews();
                return Done.INSTANCE;
            default:
                VpnState connectState = (VpnState) obj;
                // A null state fails here before it can overwrite connectState.
                Checks.requireNotNull(connectState);
                serverActivity.connectState = connectState;
                Logger.log(serverActivity.tag + "   " + connectState + " ");
                return Done.INSTANCE;
        }
    }
}
