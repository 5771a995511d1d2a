package app.function;

/** Kotlin's Function0 as ViewModelSource implements it: call() is invoke(). */
public interface NullaryFunction extends ic.a_2 {
    Object call();

    @Override
    default Object b() {
        return call();
    }
}
