package h1;

import androidx.fragment.app.FragmentManager;

import app.fragment.FragmentManagerHandle;

/** R8 name of androidx FragmentManager as BaseActivity.q() hands it out. */
public final class q0_2 extends FragmentManagerHandle {
    public q0_2(FragmentManager manager) {
        super(manager);
    }
}
