/*
 * Loads the bundled server list: opens server.json from the app's assets, reads it as text and
 * parses it with Gson into ServerNode objects. Each Exception is logged and swallowed, so the
 * block returns a possibly empty ArrayList rather than failing. The finally block closes the raw
 * asset stream whether parsing succeeded or not.
 */
package app.node;

import com.cloud.common.entity.ServerNode;
import com.cloud.speed.CloudApp;
import kotlin.io.CloseableKt;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import continuation.SuspendContinuation;
import coroutineimpl.SuspendBlock;
import coroutines.Scope;
import functions.TwoArgFunction;
import logging.Logger;
import types.ListType;
import util.CoroutineUtils;

public final class ReadAssetServers extends SuspendBlock implements TwoArgFunction {

    public ReadAssetServers(SuspendContinuation continuation) {
        super(2, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new ReadAssetServers(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadAssetServers) create((Scope) scope, (SuspendContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // Declared outside the try so the finally block can close it.
        InputStream inputStream = null;
        try {
            StringBuilder sb2 = new StringBuilder();
            String str = ServerState.TAG;
            sb2.append(str);
            sb2.append(" readAsset invoke");
            Logger.log(sb2.toString());
            inputStream = CloudApp.utils.context().getAssets().open("server.json");
            // No charset given, so the platform default is used, which is UTF-8 on Android.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String json;
            try {
                json = CoroutineUtils.readText(bufferedReader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            // Closing the reader also closes inputStream, so on success the finally close repeats
            // it.
            CloseableKt.closeFinally(bufferedReader, null);
            // Gson returns null for empty text, e.g. an empty server.json, which leaves the result
            // empty; a JSON value that is not a list throws and is caught below.
            List list = new Gson().fromJson(json, new ListType(ServerNode.class));
            if (list != null) {
                arrayList.addAll((Collection) list);
            }
        } catch (Exception e12) {
            e12.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e13) {
                    e13.printStackTrace();
                }
            }
        }
        return arrayList;
    }
}
