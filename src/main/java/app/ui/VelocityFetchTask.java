/*
 * Starts a download for VelocityActivity. It posts a VelocityRunnable in mode 2 to the UI thread,
 * decrypts a base URL with the shared AES key, and appends the activity's maxBytes to it. It then
 * enqueues a GET on a new OkHttp client whose ProgressInterceptor reports to a ProgressListener,
 * and sends the response to PlaceCallback in mode 1. After the enqueue it launches a
 * VelocityTimerTask coroutine and stores its Job in sampler; any exception before that point is
 * printed and postUiUpdate is called.
 */
package app.ui;

import android.util.Log;

import com.cloud.speed.ui.VelocityActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.api.ProgressInterceptor;
import common.CryptoUtil;
import listener.ProgressListener;

import java.util.concurrent.TimeUnit;

import javax.crypto.spec.SecretKeySpec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleOwnerKt;

public final class VelocityFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VelocityActivity activity;

    public VelocityFetchTask(VelocityActivity velocityActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = velocityActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VelocityActivity velocityActivity = this.activity;
        return new VelocityFetchTask(velocityActivity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        VelocityFetchTask velocityFetchTask = (VelocityFetchTask) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        velocityFetchTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VelocityActivity velocityActivity = this.activity;

        // Queued before any network work. runOnUiThread runs it at once if invokeSuspend is
        // already on the UI thread.
        velocityActivity.runOnUiThread(new VelocityRunnable(velocityActivity, 2));
        // Appended as decimal digits to the decrypted base; for example, a maxBytes of 1048576
        // adds the text 1048576 to the end of the URL.
        long j = velocityActivity.maxBytes;
        String string = velocityActivity.tag;
        try {
            byte[] key = CryptoUtil.KEY;
            String string2 = CryptoUtil.decrypt(
                    "QJFkVqsiFzqcYm6+E9RZrFxkl5brXVK3Cwd9H96ZAMgb+DBmG1iNPHqkKpNSvfVqj3Jb4uzq0hjBPcyiknQxBw==",
                    new SecretKeySpec(key, "AES"));
            Log.i(string, "   decrypt  ---  " + string2 + " ");

            ProgressListener listener = new ProgressListener(3, velocityActivity);
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // A constant unit, so this check always passes.
            support.RuntimeHelpers.checkNotNullParam(timeUnit, "unit");
            // Each of connect, write and read gets 10 seconds. In OkHttp the read timeout applies
            // to each read, not to the whole download.
            builder.connectTimeout(10L, timeUnit);
            builder.writeTimeout(10L, timeUnit);
            builder.readTimeout(10L, timeUnit);
            ProgressInterceptor progressInterceptor = new ProgressInterceptor(listener);
            builder.addInterceptor(progressInterceptor);
            // A new client for each run, separate from HttpClientProvider's shared client, so
            // these timeouts and the interceptor apply only to this request.
            okhttp3.OkHttpClient client = builder.build();
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(string2 + j);
            requestBuilder.method("GET", null);
            okhttp3.Request request = requestBuilder.build();
            String url = string2 + j;
            Log.i(string,"   url  ---  "+url+" ");


            okhttp3.Call call = client.newCall(request);
            call.enqueue(new PlaceCallback(velocityActivity, 1));
            // Launched after the enqueue, so the timer runs alongside the download, and the
            // activity keeps the returned Job in sampler.
            velocityActivity.sampler = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(velocityActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VelocityTimerTask(velocityActivity, null));

        } catch (Exception e) {
            e.printStackTrace();
            // Reached only when something before or at the launch throws. Failures of the request
            // itself after enqueue go to PlaceCallback instead.
            VelocityActivity.postUiUpdate(velocityActivity);
        }
        return Unit.INSTANCE;
    }
}
