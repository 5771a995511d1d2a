/*
 * Coroutine body that starts the mobile ads SDK with the given context and an AdInitHelper, which
 * logs the first ready adapter once initialization completes. It never suspends, so invoke runs
 * the whole body before it returns.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import o6.h0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument coroutine body that starts the mobile ads SDK, with AdInitHelper as the listener.
 */
public final class AdInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AdInitCoroutine(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Only context is carried over; each invocation runs on a fresh instance.
        return new AdInitCoroutine(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AdInitCoroutine coroutine = (AdInitCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs synchronously here, its result is dropped and unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the SDK is touched.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        AdInitHelper adInitHelper = new AdInitHelper();
        MobileAds.initialize(context, adInitHelper);
        // Always completes with unit.
        return Unit.INSTANCE;
    }
}
