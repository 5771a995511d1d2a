package app.error;

/**
 * A failed API request: either an answer whose code is not success (its message and code), or the
 * exception the request threw (its message, no code).
 */
public final class ApiException extends Exception {
    public final Integer code;

    public ApiException(String message, Integer code) {
        super(message);
        this.code = code;
    }

    public ApiException(Throwable cause) {
        super(cause.getMessage(), cause);
        this.code = null;
    }
}
