package app.ui;

import android.util.Log;

import com.cloud.speed.ui.VelocityActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Copies the held response body to "down.text" in the app cache directory. FileOutputStream opens
 * without append, so an earlier copy is overwritten.
 */
public final class SaveDownloadTask extends dc.g_2 implements ic.p_2 {
    public final okhttp3.Response response;
    public final VelocityActivity activity;

    public SaveDownloadTask(VelocityActivity velocityActivity, bc.f_2 continuation, okhttp3.Response response) {
        super(2, continuation);
        this.response = response;
        this.activity = velocityActivity;
    }

    @Override
    public final bc.f_2 create(Object obj, bc.f_2 continuation) {
        okhttp3.Response response = this.response;
        VelocityActivity velocityActivity = this.activity;
        return new SaveDownloadTask(velocityActivity, continuation, response);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveDownloadTask saveDownloadTask = (SaveDownloadTask) create((sc.w_2) obj, (bc.f_2) obj2);
        yb.k_2 unit = yb.k_2.a;
        saveDownloadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VelocityActivity velocityActivity = this.activity;
        cc.a_2 suspended = cc.a_2.COROUTINE_SUSPENDED;
        p8.e_2.B(obj);
        // Exceptions are printed and swallowed, so the task returns unit whether or not the file
        // was written.
        try {
            okhttp3.ResponseBody body = this.response.body();
            k8.e_2.n(body);
            java.io.InputStream source = body.byteStream();
            String path = velocityActivity.getCacheDir().getPath();
            File file = new File(path, "down.text");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Log.i(velocityActivity.tag, "   saveFile  --- ");
            // Copy the response body into the cache file
            byte[] buffer = new byte[1024];
            while (true) {
                // A read of -1 marks end of stream. Only the count actually read is written, so a
                // short last chunk is not padded with leftover buffer bytes.
                int i = source.read(buffer);
                if (i == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, i);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            source.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return yb.k_2.a;
    }
}
