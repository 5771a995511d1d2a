/*
 * LiveData observer that dispatches each Result to the matching handler. Loading calls only
 * onLoading. Success and Error pass their data or error to onSuccess or onError, then call onDone.
 * A null value or any other Result type calls nothing.
 */
package app.api;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultObserver implements Observer {
    public final ResultHandlers handlers;

    public ResultObserver(ResultHandlers handlers) {
        this.handlers = handlers;
    }

    @Override
    public void onChanged(Object o) {
        Result result = (Result) o;
        if (result instanceof LoadingResult) {
            ((Function0) this.handlers.onLoading).invoke();
        } else {
            if (result instanceof SuccessResult) {
                ((Function1) this.handlers.onSuccess).invoke(((SuccessResult) result).data);
            } else if (result instanceof ErrorResult) {
                ((Function1) this.handlers.onError).invoke(((ErrorResult) result).error);
            } else {
                return;
            }
            ((Function0) this.handlers.onDone).invoke();
        }
    }
}
