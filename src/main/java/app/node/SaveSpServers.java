/*
 * Stores the given server list in the mobile_server pref as serialised text, the string
 * ReadSpServers later parses back, and logs it. Failures are printed and swallowed.
 */
package app.node;

import java.util.List;

import kotlin.Unit;
import continuation.SuspendContinuation;
import coroutineimpl.SuspendBlock;
import coroutines.Scope;
import functions.TwoArgFunction;
import logging.Logger;
import prefs.PrefsStore;
import util.CoroutineUtils;

public final class SaveSpServers extends SuspendBlock implements TwoArgFunction {
    /**
     * Captured at construction and passed into each instance create builds.
     */
    public final List servers;

    public SaveSpServers(List list, SuspendContinuation continuation) {
        super(2, continuation);
        this.servers = list;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new SaveSpServers(this.servers, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveSpServers saveSpServers = (SaveSpServers) create((Scope) scope, (SuspendContinuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's result is dropped and invoke returns Unit.
        saveSpServers.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        try {
            String serialized = CoroutineUtils.serialize(this.servers);
            PrefsStore.putString("mobile_server", serialized);
            Logger.log(ServerState.TAG + " saveSpData: " + serialized);
        } catch (Exception e2) {
            // If serialize throws, the write is skipped, leaving any earlier stored list in place.
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
