package cc;

/** R8 name of Kotlin's coroutine marker; the app's lambdas only hold it and never return it. */
public final class a_2 {
    public static final a_2 COROUTINE_SUSPENDED = new a_2();

    private a_2() {
    }
}
