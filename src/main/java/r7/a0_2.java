package r7;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** R8 name of androidx's LifecycleOwnerKt: j(owner) is its lifecycleScope. */
public final class a0_2 {
    private a0_2() {
    }

    public static LifecycleCoroutineScope j(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
