package zb;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/** R8 name of Kotlin's collection extensions the app calls. */
public final class m_2 {
    private m_2() {
    }

    /** first(list) */
    public static Object t0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(list) */
    public static Object p0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** random(collection, random) */
    public static Object u0(Collection collection, Random random) {
        return CollectionsKt.random(collection, random);
    }

    /** sortedWith(iterable, comparator) */
    public static List v0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList(iterable) */
    public static List x0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList(iterable) */
    public static List z0(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }
}
