/*
 * Result variant carrying data of type T, compared and hashed by that data.
 */
package app.api;

public final class SuccessResult<T> extends Result {
    public final T data;

    public SuccessResult(T data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        // Type arguments are erased, so a SuccessResult<String> and a SuccessResult<Object>
        // holding equal data are equal.
        if(!(other instanceof SuccessResult)) return false;
        Object data = ((SuccessResult)other).data;
        return support.RuntimeHelpers.areEqual(this.data, data);
    }

    @Override
    public int hashCode() {
        // Null data hashes to 0 instead of throwing.
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }
}
