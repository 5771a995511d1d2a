/*
 * Continuation object for RemoteConfigSync.saveNodes: when resumed it keeps the resumed value in
 * data, flags state, and calls saveNodes again with a null list and itself.
 */
package app.node;

import java.util.List;

import continuation.SuspendContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadServerContinuation extends ContinuationImpl {
    public Object data;
    public final RemoteConfigSync owner;
    public RemoteConfigSync savedOwner;
    public List result;
    public int state;

    public ReadServerContinuation(RemoteConfigSync remoteConfigSync, SuspendContinuation continuation) {
        super(continuation);
        this.owner = remoteConfigSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Integer.MIN_VALUE is the sign bit alone, so this sets that bit and leaves the lower bits
        // of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveNodes(null, this);
    }
}
