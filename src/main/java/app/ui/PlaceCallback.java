/*
 * Serves as both an OkHttp callback and an ad-display callback for several activities, with kind
 * choosing which activity class target is cast to. For network calls, kind 0 drives
 * LocationActivity: a failure posts a LocationRunnable that shows the network dialog, and a
 * response hides loading, parses the body into PlaceInfo with Gson and posts it to the UI. Other
 * kinds drive VelocityActivity, handing a successful response to SaveDownloadTask on the IO
 * dispatcher. For ad callbacks, kinds 0 and 1 open VelocityActivity from LinkSuccessActivity or
 * SpeedActivity, and other kinds move SplashActivity on.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.cloud.speed.entity.PlaceInfo;
import com.cloud.speed.ui.LinkSuccessActivity;
import com.cloud.speed.ui.LocationActivity;
import com.cloud.speed.ui.SpeedActivity;
import com.cloud.speed.ui.SplashActivity;
import com.cloud.speed.ui.VelocityActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.IOException;
import java.nio.charset.Charset;

import app.ads.AdShowCallback;
import analytics.EventLogger;
import base.BaseActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;

public final class PlaceCallback implements AdShowCallback, Callback {

    /**
     * Must match the target's real class for the callback being used, or the cast throws
     * ClassCastException. The same code means different activities in the two roles: 0 is
     * LocationActivity for network calls but LinkSuccessActivity for ads.
     */
    public final int kind;
    public final BaseActivity target;

    public PlaceCallback(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        int kind = this.kind;
        BaseActivity target = this.target;
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(call, "call");
                LocationActivity activity = (LocationActivity) target;
                // Kind 1 of LocationRunnable hides loading and shows the network dialog on the UI
                // thread.
                activity.runOnUiThread(new LocationRunnable(activity, 1));
                e.printStackTrace();
                String tag = activity.tag;
                String message = "   onFailure  ---  " + e;
                Log.i(tag, message);
            }
            default -> {
                Intrinsics.checkNotNullParameter(call, "call");
                e.printStackTrace();
                VelocityActivity activity2 = (VelocityActivity) target;
                Log.i(activity2.tag, "   onFailure  ---  " + e);
                // Lets the velocity screen update its UI after the failed request.
                VelocityActivity.postUiUpdate(activity2);
            }
        }
    }

    @Override // app.ads.AdShowCallback
    public final void onShowFailed(String errorMessage) {
        int kind = this.kind;
        BaseActivity target = this.target;
        switch (kind) {
            case 0 -> {
                LinkSuccessActivity activity = (LinkSuccessActivity) target;
                activity.startActivity(new Intent(activity, VelocityActivity.class));
            }
            case 1 -> {
                SpeedActivity activity2 = (SpeedActivity) target;
                activity2.startActivity(new Intent(activity2, VelocityActivity.class));
            }
            default -> {
                SplashActivity activity3 = (SplashActivity) target;
                activity3.navigateNext();
            }
        }
    }

    @Override // app.ads.AdShowCallback
    public final void onShowSuccess() {
        int kind = this.kind;
        BaseActivity target = this.target;
        switch (kind) {
            case 0 -> {
                LinkSuccessActivity activity = (LinkSuccessActivity) target;
                // Logs one of two event names depending on the activity's connected flag, then
                // continues to VelocityActivity as on failure.
                EventLogger.log(activity.connected ? "77connected_ad_show" : "77server_connected_ad_show");
                activity.startActivity(new Intent(activity, VelocityActivity.class));
            }
            case 1 -> {
                SpeedActivity activity2 = (SpeedActivity) target;
                activity2.startActivity(new Intent(activity2, VelocityActivity.class));
            }
            default -> {
                EventLogger.log("77loading_ad_show");
                SplashActivity activity3 = (SplashActivity) target;
                activity3.navigateNext();
            }
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        // The body is taken before the switch; only kind 0 treats a null body as something to skip
        // instead of an error.
        ResponseBody body = response.body();
        int kind = this.kind;
        BaseActivity target = this.target;
        switch (kind) {
            case 0 -> {
                LocationActivity activity = (LocationActivity) target;
                String str = activity.tag;
                Log.i(str, "   onResponse  ---  " + response + " ");
                // Loading is hidden as soon as any response arrives, before the body is read,
                // whatever the status code.
                activity.runOnUiThread(new LocationRunnable(activity, 2));
                if (body != null) {
                    // string() reads the whole body into memory on the OkHttp thread and closes
                    // it.
                    String jsonString = body.string();
                    Class cls = PlaceInfo.class;
                    Object parsedObj = new Gson().fromJson(jsonString, cls);

					// Swaps a primitive class for its wrapper so Class.cast can work; PlaceInfo is
					// not primitive, so cls is unchanged and the cast only checks the Gson
					// result's type, passing a null result through.
					cls = cls == int.class ? Integer.class : cls == float.class ? Float.class : cls == byte.class ? Byte.class : cls == double.class ? Double.class : cls == long.class ? Long.class : cls == char.class ? Character.class : cls == boolean.class ? Boolean.class : cls == short.class ? Short.class : cls == void.class ? Void.class : cls;
					PlaceInfo info = (PlaceInfo) cls.cast(parsedObj);
                    // The parsed info is shown on the UI thread, since this callback runs off it.
                    activity.runOnUiThread(new PlaceInfoRunnable(info, activity));
                }
            }
            default -> {
                // An HTTP error status or a missing body both end the download: the response is
                // closed to release the connection, then the screen is updated.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    VelocityActivity.postUiUpdate((VelocityActivity) target);
                } else {
                    VelocityActivity activity2 = (VelocityActivity) target;
                    // Only a successful response with a body reaches here. Reading the body is
                    // left to SaveDownloadTask, which receives the whole response.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveDownloadTask(activity2, null, response));
                }
            }
        }
    }
}
