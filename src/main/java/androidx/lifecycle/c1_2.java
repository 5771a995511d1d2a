package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** R8 name of ViewModelProvider.Factory, wrapping an activity's default factory. */
public final class c1_2 implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory factory;

    public c1_2(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
