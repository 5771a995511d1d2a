package androidx.lifecycle;

/** R8 name of androidx Observer: a is onChanged. */
public interface g0_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
