package app.node;

import app.lambda.NoArgLambdas;

import holder.LifecycleHolderCompanion;

public abstract class LifecycleHolder {
    public static final LifecycleHolderCompanion companion;
    public static final base.LazyValue processObserver;
    /** The application context, for screens without one (InfoActivity). */
    public static final appcontext.AppContext appContext = new appcontext.AppContext();

    static {
        companion = new LifecycleHolderCompanion(null);
        processObserver = new base.LazyValue(NoArgLambdas.PROCESS_OBSERVER);
    }

    /** The device model (the companion's model()). */
    public static String model() {
        return companion.model();
    }
}
