package yb;

/** R8 name of Kotlin's Unit as the app's lambdas return it. */
public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
