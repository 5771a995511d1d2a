package ic;

import kotlin.jvm.functions.Function0;

/** R8 name of Kotlin's Function0: b() is invoke(). */
public interface a_2 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
