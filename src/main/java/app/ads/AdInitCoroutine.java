package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import o6.h0_2;

import sc.w_2;

/**
 * Two-argument coroutine body that starts the mobile ads SDK, with AdInitHelper as the listener.
 */
public final class AdInitCoroutine extends dc.g_2 implements ic.p_2 {
    public final Context context;

    public AdInitCoroutine(Context context, bc.f_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final bc.f_2 create(Object obj, bc.f_2 completion) {
        return new AdInitCoroutine(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every invocation builds a fresh instance and runs its body straight away. Unit is
        // returned whatever the body produced.
        AdInitCoroutine coroutine = (AdInitCoroutine) create((w_2) scope, (bc.f_2) completion);
        yb.k_2 unit = yb.k_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p8.e_2.B(obj);
        Context context = this.context;
        AdInitHelper adInitHelper = new AdInitHelper();
        MobileAds.initialize(context, adInitHelper);
        // Always completes with unit.
        return yb.k_2.a;
    }
}
