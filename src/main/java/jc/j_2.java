package jc;

import kotlin.jvm.internal.Lambda;

/** R8 name of Kotlin's Lambda base class. */
public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
