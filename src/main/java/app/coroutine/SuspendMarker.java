package app.coroutine;

/** Kotlin's coroutine marker as ServerStartCoroutine holds it; it never returns it. */
public final class SuspendMarker {
    public static final SuspendMarker COROUTINE_SUSPENDED = new SuspendMarker();

    private SuspendMarker() {
    }
}
