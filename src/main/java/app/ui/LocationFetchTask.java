/*
 * Decrypts a stored URL with the shared AES key, logs it, and sends an asynchronous GET on the
 * shared OkHttp client, with the response going to a PlaceCallback built in mode 0 for the owning
 * LocationActivity. invoke builds a fresh task through create and runs invokeSuspend once with
 * Unit, so the body runs straight through to the enqueue call, and the network result arrives
 * later through the callback.
 */
package app.ui;

import android.util.Log;

import com.cloud.speed.ui.LocationActivity;

import app.api.HttpClientProvider;
import base.BaseActivity;
import common.CryptoUtil;

import javax.crypto.spec.SecretKeySpec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LocationFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity the task logs under and reports to; create copies it into each new instance.
     */
    public final LocationActivity activity;

    public LocationFetchTask(LocationActivity locationActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = locationActivity;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        LocationActivity locationActivity = activity;
        return new LocationFetchTask(locationActivity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope argument, and only the completion continuation is carried into
        // the new task.
        LocationFetchTask task = (LocationFetchTask) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        BaseActivity baseActivity = activity;
        // Rethrows if the resumed value is a failed Result; invoke always passes Unit, so
        // execution continues.
        ResultKt.throwOnFailure(data);
        try {
            byte[] key = CryptoUtil.KEY;
            // Any exception from decrypt jumps to the catch below, so no request is built or sent.
            String string = CryptoUtil.decrypt("QJFvGejvJhpfZz5+G3DGfDsGntoXclzuRU/hhlnJWShJSpFz6fSP52BOqM5gLWTz", new SecretKeySpec(key, "AES"));
            Log.i(baseActivity.tag, "   decrypt  ---  " + string + " ");
            okhttp3.OkHttpClient services = HttpClientProvider.getClient();
            okhttp3.Request.Builder request = new okhttp3.Request.Builder();
            request.url(string);
            request.method("GET", null);
            okhttp3.Request build = request.build();
            // Throws NullPointerException here if getClient returned null, before newCall is
            // reached.
            services.getClass();
            // enqueue returns at once, so request failures go to PlaceCallback and never reach the
            // catch block here.
            services.newCall(build).enqueue(new PlaceCallback(baseActivity, 0));
        } catch (Exception e) {
            // Exceptions before the enqueue, such as a decrypt failure or a URL that
            // Request.Builder rejects, are only printed, and the task still returns Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
