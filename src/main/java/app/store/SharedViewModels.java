package app.store;

import androidx.lifecycle.ViewModelStore;

import java.util.concurrent.atomic.AtomicReference;

/** The app-wide ViewModelStore, so every screen shares one NodeLinkCallback. */
public final class SharedViewModels {
    public static final AtomicReference<ViewModelStore> holder = new AtomicReference<>(new ViewModelStore());

    private SharedViewModels() {
    }
}
