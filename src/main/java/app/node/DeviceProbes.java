package app.node;

import holder.LifecycleHolderCompanion;

/** The device facts (LifecycleHolder's companion) as the report code reaches them. */
public final class DeviceProbes {
    public static final LifecycleHolderCompanion device = LifecycleHolder.companion;

    private DeviceProbes() {
    }
}
