package app.lambda;

/** Kotlin's Lambda base class (jc.j_2) under its readable name. */
public abstract class LambdaBase extends jc.j_2 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
