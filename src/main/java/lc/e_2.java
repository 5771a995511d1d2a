package lc;

import kotlin.random.Random;

/** R8 name of Kotlin's Random: a is Random.Default. */
public final class e_2 {
    public static final Random a = Random.Default;

    private e_2() {
    }
}
