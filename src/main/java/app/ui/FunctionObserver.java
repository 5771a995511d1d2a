/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each change delivered to onChanged is passed
 * straight to the wrapped function. Implementing FunctionAdapter exposes that function. Because
 * equals and hashCode both rely on the function alone, two wrappers around the same function
 * compare equal. The kind value is stored but changes no behaviour, since every switch branch does
 * the same thing.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Kept only to select switch branches, all of which behave identically.
     */
    public final int kind;
    public final Function1 function;

    /**
     * Every branch, including the default taken for kind 0, stores the function unchanged.
     */
    public FunctionObserver(int i, Function1 function) {
        this.kind = i;
        switch (i) {
            case 1:
                this.function = function;
                return;
            case 2:
                this.function = function;
                return;
            case 3:
                this.function = function;
                return;
            default:
                this.function = function;
                return;
        }
    }

    /**
     * Called by LiveData with each new value, which is handed to the function without checks or
     * conversion.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    /**
     * Lets equals on another FunctionAdapter reach this wrapper's function for comparison.
     */
    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    // Two observers are equal when they wrap the same function.
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Only an object that is both Observer and FunctionAdapter can be equal. Equality
                // depends on function alone, matching hashCode, so equal observers hash alike.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return support.RuntimeHelpers.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return support.RuntimeHelpers.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return support.RuntimeHelpers.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return support.RuntimeHelpers.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Delegates to the function so the hash agrees with equals; a null function would throw
     * NullPointerException here.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
