package app.store;

import androidx.lifecycle.f1_2;

import java.util.concurrent.atomic.AtomicReference;

/** The app-wide ViewModelStore, so every screen shares one NodeLinkCallback. */
public final class SharedViewModels {
    public static final AtomicReference<f1_2> holder = new AtomicReference<>(new f1_2());

    private SharedViewModels() {
    }
}
