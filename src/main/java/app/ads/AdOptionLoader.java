/*
 * A coroutine body that reads the bundled option.json asset and parses it with Gson into a list of
 * AdCfg entries, which it returns as the coroutine result. Any exception while opening, reading or
 * parsing is printed, and the list is returned as filled so far. That list is empty when the
 * failure comes before parsing.
 */
package app.ads;

import com.cloud.common.entity.AdCfg;
import com.cloud.speed.CloudApp;
import kotlin.io.CloseableKt;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import functions.Function2;
import logging.Logger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import types.ListType;
import kotlin.Unit;
import util.CoroutineUtils;

public final class AdOptionLoader extends SuspendLambda implements Function2 {


	public AdOptionLoader(Continuation completion) {
		super(2, completion);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new AdOptionLoader(completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Each call builds a fresh instance and runs its body at once with a unit result.
		return new AdOptionLoader((Continuation) p2).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		// A failed resumption result is rethrown before any file work begins.
		CoroutineUtils.throwOnFailure($result);
		ArrayList adCfgList = new ArrayList();
		InputStream inputStream = null;
			try {
				Logger.log(AdConstants.tag + " readAsset invoke");
				inputStream = CloudApp.utils.getAppContext().getAssets().open("option.json");
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
				String it;
				try {
					it = CoroutineUtils.readText(bufferedReader);
				} catch (Throwable $e) {
					// Close the reader with the failure attached, then rethrow it.
					CloseableKt.closeFinally(bufferedReader, $e);
					throw $e;
				}
				CloseableKt.closeFinally(bufferedReader, null);
				// Gson yields null for empty text, which leaves the list empty.
				List list = new Gson().fromJson(it, new ListType(AdCfg.class));
				if (list != null) {
					adCfgList.addAll(list);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		return adCfgList;
	}
}
