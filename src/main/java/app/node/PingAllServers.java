/*
 * Coroutine block that, given a scope, starts one delay measurement per server. create binds the
 * receiver scope to a fresh copy of the block, and invoke runs that copy. invokeSuspend launches a
 * child coroutine per ServerNode that runs NodeDelayMeasurer.measure, then returns Unit without
 * waiting for any of them.
 */
package app.node;

import com.cloud.common.entity.ServerNode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import continuation.SuspendContinuation;
import coroutineimpl.SuspendBlock;
import coroutines.Scope;
import functions.TwoArgFunction;
import util.CoroutineUtils;

public final class PingAllServers extends SuspendBlock implements TwoArgFunction {
    /**
     * Receiver scope, set by create before invokeSuspend casts it to CoroutineScope for the
     * launches.
     */
    public Object scope;
    public final List servers;

    public PingAllServers(List list, SuspendContinuation continuation) {
        super(2, continuation);
        this.servers = list;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        PingAllServers pingAllServers = new PingAllServers(this.servers, continuation);
        pingAllServers.scope = obj;
        return pingAllServers;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance per call keeps the scope field of concurrent runs apart.
        PingAllServers pingAllServers = (PingAllServers) create((Scope) scope, (SuspendContinuation) completion);
        Unit unit = Unit.INSTANCE;
        pingAllServers.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        // An empty list launches nothing; the raw List must hold only ServerNode, since any other
        // element fails the cast in this loop.
        for (ServerNode node : (List<ServerNode>) this.servers) {
            BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NodeDelayMeasurer(node).measure((Continuation) continuation));
        }
        return Unit.INSTANCE;
    }
}
