package app.api;

public final class ErrorResult extends Result {
    public final g4.a_2 error;

    public ErrorResult(g4.a_2 error) {
        this.error = error;
    }

    /**
     * Equality and hash rest only on error. hashCode requires a non-null error.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if(!(other instanceof ErrorResult)) return false;
        g4.a_2 error = ((ErrorResult) other).error;
        return k8.e_2.d(this.error, error);
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + this.error + ")";
    }
}
