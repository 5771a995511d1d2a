package p8;

import kotlin.ResultKt;

/** R8 name of Kotlin's ResultKt: B(result) is throwOnFailure. */
public final class e_2 {
    private e_2() {
    }

    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
