// Stand-in for the Play services Task returned by Firebase Remote Config's fetchAndActivate() and
// activate() (not served). The stand-in client does its work before it hands the task out, so a
// task is always finished; each listener is posted to the main looper.
package remoteconfig;

import android.os.Handler;
import android.os.Looper;

public final class ConfigTask {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addCompleteListener(CompleteListener listener) {
        mainHandler.post(() -> listener.onComplete(this));
    }

}
