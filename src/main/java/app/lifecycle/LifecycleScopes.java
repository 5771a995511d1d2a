/*
 * Resolves a LifecycleOwner's coroutine scope through androidx's LifecycleOwnerKt, so Java callers
 * need not use the Kotlin extension.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** An owner's lifecycleScope under a readable name. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /**
     * Androidx cancels this scope when the owner's lifecycle is destroyed.
     */
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
