package app.api;

import androidx.lifecycle.Observer;

public final class ResultObserver implements Observer {
    public final ResultHandlers handlers;

    public ResultObserver(ResultHandlers handlers) {
        this.handlers = handlers;
    }

    /**
     * Loading runs only handler c. Success and error pass their payload to a or b, then run d. Any
     * other Result runs nothing.
     */
    @Override
    public void onChanged(Object o) {
        Result result = (Result) o;
        if (result instanceof LoadingResult) {
            ((ic.a_2) this.handlers.onLoading).b();
        } else {
            if (result instanceof SuccessResult) {
                ((ic.l_2) this.handlers.onSuccess).d(((SuccessResult) result).data);
            } else if (result instanceof ErrorResult) {
                ((ic.l_2) this.handlers.onError).d(((ErrorResult) result).error);
            } else {
                return;
            }
            ((ic.a_2) this.handlers.onDone).b();
        }
    }
}
