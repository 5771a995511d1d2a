package ic;

import kotlin.jvm.functions.Function1;

/** R8 name of Kotlin's Function1: d(x) is invoke(x). */
public interface l_2 extends Function1 {
    Object d(Object p1);

    @Override
    default Object invoke(Object p1) {
        return d(p1);
    }
}
