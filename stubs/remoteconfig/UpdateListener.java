// Stand-in for Firebase Remote Config's ConfigUpdateListener (not served). Java callers implement
// onConfigUpdate/onError, Kotlin callers the R8 names a/b (xa.b_2); each spelling delegates to the
// other, so an implementer overrides one pair and the client may call either.
package remoteconfig;

public interface UpdateListener {
    default void onConfigUpdate(UpdateInfo update) { a(update); }

    default void onError(UpdateException error) { b(error); }

    default void a(UpdateInfo update) { onConfigUpdate(update); }

    default void b(UpdateException error) { onError(error); }
}
