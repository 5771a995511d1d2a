package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.uw0;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Two library pieces under one name: instances are the ad SDK's FullScreenContentCallback
 * (D clicked, E dismissed, F failed to show, G impression, H shown); the statics are kotlinx.coroutines'
 * launch (B) and async (c), through which Kotlin code starts the app's Java suspend lambdas.
 */
public abstract class m4_2 {
    public void D() {
    }

    public void E() {
    }

    public void F(uw0 error) {
    }

    public void G() {
    }

    public void H() {
    }

    /** launch(scope, context, block); bit 1 of defaults leaves the context empty. */
    public static Job B(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    /** async(scope, block) */
    public static Deferred c(CoroutineScope scope, Function2 block) {
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
