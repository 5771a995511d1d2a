package app.lambda;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class under a readable name. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
