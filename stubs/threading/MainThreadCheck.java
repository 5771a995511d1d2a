// Stand-in for Google Play services' main-thread check (not served): throws off the main thread.
package threading;

import android.os.Looper;

public final class MainThreadCheck {
    private MainThreadCheck() {
    }

    public static void check(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
