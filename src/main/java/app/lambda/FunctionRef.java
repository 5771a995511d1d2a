/*
 * A base for Kotlin function references written in Java; the constructor forwards every argument
 * unchanged to FunctionReferenceImpl.
 */
package app.lambda;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's FunctionReferenceImpl under a readable name. */
public abstract class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
