package androidx.lifecycle;

/** R8 name of MutableLiveData as the request coroutine calls it: f is postValue. */
public class f0_2<T> extends MutableLiveData<T> {
    public void f(T value) {
        postValue(value);
    }
}
