package app.activity;

import androidx.lifecycle.c1_2;

import h.n_2;
import h1.q0_2;

/** The activity side the shared view models and dialogs need: the factory and the fragment manager. */
public abstract class HostActivity extends n_2 {
    public final c1_2 defaultFactory() {
        return new c1_2(getDefaultViewModelProviderFactory());
    }

    /** The support fragment manager; R8's name for getSupportFragmentManager(). */
    public final q0_2 q() {
        return new q0_2(getSupportFragmentManager());
    }

    public final q0_2 fragmentManager() {
        return q();
    }
}
