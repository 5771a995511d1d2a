package app.node;

import androidx.lifecycle.z0_2;

import holder.LifecycleHolderCompanion;

public abstract class LifecycleHolder {
    public static final LifecycleHolderCompanion companion;
    public static final yb.i_2 processObserver;

    static {
        companion = new LifecycleHolderCompanion(null);
        processObserver = new yb.i_2(z0_2.V);
    }
}
