package results;

/** Kotlin's ResultKt (p8.e_2) under a readable name. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        p8.e_2.B(result);
    }
}
