package core;

import app.node.LifecycleHolder;
import holder.LifecycleHolderCompanion;

/** The device facts (LifecycleHolder's companion) as the request code reaches them. */
public final class Globals {
    public static final LifecycleHolderCompanion lifecycleHolder = LifecycleHolder.companion;

    private Globals() {
    }
}
