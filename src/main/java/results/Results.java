package results;

import kotlin.ResultKt;

/** Kotlin's ResultKt under a readable name. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
