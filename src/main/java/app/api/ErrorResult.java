/*
 * Result variant wrapping an ApiException; two instances are equal when their errors are equal.
 */
package app.api;

public final class ErrorResult extends Result {
    public final app.error.ApiException error;

    public ErrorResult(app.error.ApiException error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if(!(other instanceof ErrorResult)) return false;
        app.error.ApiException error = ((ErrorResult) other).error;
        return support.RuntimeHelpers.areEqual(this.error, error);
    }

    @Override
    public int hashCode() {
        // Requires a non-null error; equal errors give equal hashes, matching equals.
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + this.error + ")";
    }
}
