/*
 * Writes an OkHttp response body into down.text in VelocityActivity's cache directory, copying the
 * body in 1024-byte chunks. invoke makes a copy through create and runs invokeSuspend once with
 * Unit, so the copy runs on whichever thread calls invoke.
 */
package app.ui;

import android.util.Log;

import com.cloud.speed.ui.VelocityActivity;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The response whose body stream is read; create passes this same object to the new task.
     */
    public final okhttp3.Response response;
    public final VelocityActivity activity;

    public SaveDownloadTask(VelocityActivity velocityActivity, Continuation continuation, okhttp3.Response response) {
        super(2, continuation);
        this.response = response;
        this.activity = velocityActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        okhttp3.Response response = this.response;
        VelocityActivity velocityActivity = this.activity;
        return new SaveDownloadTask(velocityActivity, continuation, response);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveDownloadTask saveDownloadTask = (SaveDownloadTask) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveDownloadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VelocityActivity velocityActivity = this.activity;
        ResultKt.throwOnFailure(obj);
        try {
            okhttp3.ResponseBody body = this.response.body();
            // Throws if the body is null; the catch below then prints the trace and no file is
            // written.
            support.RuntimeHelpers.checkNotNull(body);
            java.io.InputStream source = body.byteStream();
            String path = velocityActivity.getCacheDir().getPath();
            File file = new File(path, "down.text");
            // Opened without append, so any earlier down.text is truncated on each run.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Log.i(velocityActivity.tag, "   saveFile  --- ");
            // Copy the response body into the cache file
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns up to 1024 bytes, or -1 at end of stream. Only the first i bytes
                // are written, so a short last read adds no leftover buffer bytes. For example,
                // reads of 1024, 1024 and 452 followed by -1 write 2500 bytes.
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
        return Unit.INSTANCE;
    }
}
