/*
 * Coroutine body that serializes the captured AdCfg list to JSON and stores it under
 * "mobile_option", the key MobileOptionLoader reads. Any exception is printed and swallowed, and
 * Unit is returned either way.
 */
package app.ads;

import com.cloud.common.entity.AdCfg;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

import util.CoroutineUtils;
import logging.Logger;
import prefs.PrefsStore;

public final class MobileOptionSaver extends SuspendLambda implements Function2 {
    public final List<AdCfg> options;

    public MobileOptionSaver(List<AdCfg> list, Continuation continuation) {
        super(2, continuation);
        this.options = list;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance gets the same options list, so every run saves the list given at
        // construction.
        return new MobileOptionSaver(this.options, continuation);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((MobileOptionSaver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        try {
            String json = CoroutineUtils.toJson(this.options);
            PrefsStore.putString("mobile_option", json);
            // The full JSON is logged after the write, so the log line appears only when
            // serialization and storing did not throw.
            Logger.log(AdConstants.tag + " saveSpData: " + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
