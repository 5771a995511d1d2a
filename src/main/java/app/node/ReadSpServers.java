/*
 * Loads the server list last written by SaveSpServers from the mobile_server pref and parses it
 * with Gson into ServerNode objects. The result is a new ArrayList, empty when nothing is stored
 * or parsing fails.
 */
package app.node;

import com.cloud.common.entity.ServerNode;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import continuation.SuspendContinuation;
import coroutineimpl.SuspendBlock;
import coroutines.Scope;
import functions.TwoArgFunction;
import logging.Logger;
import prefs.PrefsStore;
import types.ListType;
import util.CoroutineUtils;

public final class ReadSpServers extends SuspendBlock implements TwoArgFunction {

    public ReadSpServers(SuspendContinuation continuation) {
        super(2, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new ReadSpServers(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadSpServers) create((Scope) scope, (SuspendContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        try {
            Logger.log(ServerState.TAG + " readSpData invoke");
            String saved = PrefsStore.getString("mobile_server");
            // A null or empty stored string skips Gson entirely and returns the empty list.
            if (!(saved == null || saved.length() == 0)) {
                // Gson yields null for the JSON literal null, which also leaves the list empty.
                List list = new Gson().fromJson(saved, new ListType(ServerNode.class));
                if (list != null) {
                    arrayList.addAll((Collection) list);
                }
            }
        } catch (Exception e2) {
            // Malformed JSON throws before addAll, so no partial list is returned.
            e2.printStackTrace();
        }
        return arrayList;
    }
}
