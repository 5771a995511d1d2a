package app.api;

/**
 * The handlers a ResultObserver runs: onSuccess (with the data), onError (with the exception),
 * onLoading when loading starts, onDone after a success or an error.
 */
public final class ResultHandlers {
    public ic.l_2 onSuccess;
    public ic.l_2 onError;
    public ic.a_2 onLoading;
    public ic.a_2 onDone;
}
