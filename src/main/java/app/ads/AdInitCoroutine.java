package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.qp;

import java.util.ArrayList;

import app.ads.client.b1_2;
import app.ads.client.g2;
import app.ads.client.i2_2;
import app.ads.client.j2_2;
import app.ads.client.v2_2;

import o6.h0_2;

import sc.w_2;

/**
 * Two-argument coroutine body that starts the mobile ads SDK once, coordinated through the flags
 * of the shared j2_2 instance.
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
        j2_2 settingManager = j2_2.e();
        Object lock = settingManager.a;
        // Only the first caller initializes the SDK; later callers wait or get the status logged.
        done: {
            // The flag checks and setting b all happen under one lock, so two callers can never
            // both reach the initialization below.
            synchronized (lock) {
                if (settingManager.b) {
                    ((ArrayList) settingManager.e).add(adInitHelper);
                    break done;
                }
                if (settingManager.c) {
                    AdInitHelper.logReadyAdapter(settingManager.d());
                    break done;
                }
                settingManager.b = true;
                ((ArrayList) settingManager.e).add(adInitHelper);
            }
            // This check runs only after this caller has claimed initialization and queued its
            // helper.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (settingManager.d) {
                try {
                    settingManager.c(context);
                    ((b1_2) settingManager.f).w1(new i2_2(settingManager));
                    ((b1_2) settingManager.f).y1(new qp());
                    Object config = settingManager.h;
                    // The request configuration is skipped only when both a and b are -1.
                    if (((e6.p_2) config).a != -1 || ((e6.p_2) config).b != -1) {
                        e6.p_2 requestConfiguration = (e6.p_2) config;
                        try {
                            ((b1_2) settingManager.f).V1(new v2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            // A failure to set the configuration is only logged, and
                            // initialization continues.
                            h0_2.h("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException in the steps above is logged and the startup below still
                    // runs.
                    h0_2.k("MobileAdsSettingManager initialization failed", e);
                }
                bj.a(context);
                // Flags choose the path: g2 mode 0 on executor a, g2 mode 1 on executor b,
                // otherwise g(context) on the current thread.
                if (((Boolean) ck.a.k()).booleanValue() && ((Boolean) l6.q_2.d.c.a(bj.ja)).booleanValue()) {
                    h0_2.e("Initializing on bg thread");
                    p6.b_2.a.execute(new g2(settingManager, context, 0));
                } else if (((Boolean) ck.b.k()).booleanValue() && ((Boolean) l6.q_2.d.c.a(bj.ja)).booleanValue()) {
                    p6.b_2.b.execute(new g2(settingManager, context, 1));
                } else {
                    h0_2.e("Initializing on calling thread");
                    settingManager.g(context);
                }
            }
        }
        // Always completes with unit. Only RemoteException is caught above; other exceptions
        // propagate.
        return yb.k_2.a;
    }
}
