/*
 * Coroutine body that reads the advertising ID for the given context and stores it under the
 * preference key device_adid. Any exception is printed and swallowed, so the coroutine returns
 * Unit whether or not the lookup works.
 */
package app.node;

import android.content.Context;

import ads.AdvertIdHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import prefs.PrefsStore;

public final class AdIdFetcher extends SuspendLambda implements Function2 {
    public final Context context;

    public AdIdFetcher(Context context, Continuation completion) {
        // The arity is 2 because invoke takes a scope and a continuation.
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdIdFetcher(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance bound to the same context and runs its body at once.
        // Unit is returned without waiting on any suspension.
        AdIdFetcher fetcher = (AdIdFetcher) this.create(scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        fetcher.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            String advertId = AdvertIdHelper.getAdvertId(context);
            PrefsStore.putString("device_adid", advertId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
