package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The handlers a ResultObserver runs: onSuccess (with the data), onError (with the exception),
 * onLoading when loading starts, onDone after a success or an error.
 */
public final class ResultHandlers {
    public Function1 onSuccess;
    public Function1 onError;
    public Function0 onLoading;
    public Function0 onDone;
}
