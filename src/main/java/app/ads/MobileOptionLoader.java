/*
 * Coroutine body that reads the "mobile_option" preference and parses it with Gson into AdCfg
 * entries copied into a new list. An absent or empty value, a JSON null or any exception during
 * reading or parsing leaves that list empty. The caller therefore always gets a non-null list,
 * never an exception.
 */
package app.ads;

import com.cloud.common.entity.AdCfg;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

import logging.Logger;
import prefs.PrefsStore;
import types.ListType;

public final class MobileOptionLoader extends SuspendLambda implements Function2 {

    public MobileOptionLoader(Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new MobileOptionLoader(continuation);
    }

    public final Object invoke(Object scope, Object completion) {
        // The scope is ignored and a fresh instance runs for each call, so no state carries over
        // between reads.
        return new MobileOptionLoader((Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        List arrayList = new ArrayList();
        try {
            Logger.log(AdConstants.tag + " readSpData invoke");
            String json = PrefsStore.getString("mobile_option");
            // Skipping parsing when the value is null or empty keeps Gson from being called on
            // missing data; the empty list is returned instead.
            if (!(json == null || json.length() == 0)) {
                Gson gson = new Gson();
                ListType type = new ListType(AdCfg.class);
                List list = gson.fromJson(json, type);
                if (list != null) {
                    arrayList.addAll((Collection) list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }
}
