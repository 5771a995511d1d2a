package ic;

import kotlin.jvm.functions.Function2;

/** R8 name of Kotlin's Function2. */
public interface p_2 extends Function2<Object, Object, Object> {
}
