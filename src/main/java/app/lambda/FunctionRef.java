package app.lambda;

/** Kotlin's FunctionReferenceImpl (jc.h_2) under its readable name. */
public abstract class FunctionRef extends jc.h_2 {
    public FunctionRef(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
