package suspension;

/** Kotlin's coroutine marker as the app.node lambdas hold it; they never return it. */
public final class SuspendState {
    public static final SuspendState COROUTINE_SUSPENDED = new SuspendState();

    private SuspendState() {
    }
}
