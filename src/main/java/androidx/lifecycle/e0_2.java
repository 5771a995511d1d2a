package androidx.lifecycle;

/** R8 name of MutableLiveData as the app calls it: e observe, f setValue, d getValue. */
public class e0_2<T> extends MutableLiveData<T> {
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }
}
