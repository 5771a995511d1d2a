package androidx.lifecycle;

/** R8 name of ViewModelStore. */
public class f1_2 extends ViewModelStore {
}
