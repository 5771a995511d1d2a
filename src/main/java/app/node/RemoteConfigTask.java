/*
 * Drives one of two remote config clients, picked by kind. Kind 0 keeps its client in
 * AppState.remoteConfig and turns the facebook_value key into a Facebook app id and client token.
 * Any other kind keeps its client in AdConstants.manager and turns the ad77config key into the
 * AdConstants.listeners list. initRemoteConfig must run first: it stores the client, submits its
 * settings, starts a fetch and registers this instance for updates; applyRemoteConfig reads values
 * from a client, onConfigUpdate reacts to real-time changes and onError logs.
 */
package app.node;

import android.content.Context;

import app.ads.AdConstants;
import app.ads.ListRefresher;
import app.ads.MobileOptionSaver;
import kotlin.Unit;
import builders.SettingsInitializers;
import com.cloud.common.entity.AdCfg;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.gson.Gson;

import java.util.Collection;
import java.util.List;

import continuation.SuspendContinuation;
import coroutines.AppScope;
import text.StringFormatter;
import lambdas.IndexedCallable;
import logging.Logger;
import remoteconfig.RemoteConfigClient;
import remoteconfig.UpdateException;
import remoteconfig.UpdateInfo;
import remoteconfig.UpdateListener;
import com.facebook.FacebookSdk;
import settings.ConfigSettings;
import support.RuntimeHelpers;
import tasks.TaskRunner;
import kotlin.text.StringsKt;
import types.ListType;
import com.facebook.internal.Validate;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RemoteConfigTask implements UpdateListener {
    // 0 handles the Facebook settings, any other value the ad config
    public int kind;

    /**
     * Keeps the value as given; every switch treats 0 as the Facebook path and any other value as
     * the ad path.
     */
    public RemoteConfigTask(int i) {
        this.kind = i;
    }

    /**
     * Runs MobileOptionSaver on list as an async job in AppScope and awaits it; if await suspends,
     * the suspension marker is passed up so the caller suspends too, otherwise Unit is returned,
     * and a failed job rethrows from await.
     */
    public static final Object pingServers(List list, SuspendContinuation continuation) {
        RemoteConfigTask configTask = AdConstants.delayRange;
        Object obj = BuildersKt.async(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileOptionSaver(list, null)).await(continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    /**
     * Folds the first argument: 1 stays 1 and every other value, e.g. 0 or 2, becomes 0; extra is
     * ignored, so AppState.configListener built with (0, 0) is kind 0.
     */
    public RemoteConfigTask(int i, int extra) {
        this(i != 1 ? 0 : 1);
    }

    @Override
    public final void onConfigUpdate(UpdateInfo update) {
        // A kind-0 instance ignores real-time updates.
        switch (this.kind) {
            case 0:
                return;
            default:
                // Only an update listing ad77config activates the ad client, with
                // ConfigCallback(4) on completion; other keys are ignored.
                if (update.updatedKeys.contains("ad77config")) {
                    RemoteConfigClient adConfig = AdConstants.manager;
                    if (adConfig != null) {
                        adConfig.activate().addCompleteListener(new ConfigCallback(4));
                        return;
                    } else {
                        RuntimeHelpers.throwUninitialized("firebase");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onError(UpdateException error) {
        // Errors are only logged, under the tag of the client this instance serves.
        switch (this.kind) {
            case 0:
                Logger.log(StringFormatter.concat(AppState.tag, " ConfigUpdateListener  onError ", error.getMessage()));
                return;
            default:
                Logger.log(StringFormatter.concat(AdConstants.tag, " ConfigUpdateListener  onError ", error.getMessage()));
                return;
        }
    }

    /**
     * The client is stored in its shared field before the fetch and listener steps, which read it
     * back from there; the settings task goes to the client's executor and the fetch starts right
     * after, without waiting for it here.
     */
    public final void initRemoteConfig() {
        switch (this.kind) {
            case 0:
                StringBuilder sb2 = new StringBuilder();
                String str = AppState.tag;
                sb2.append(str);
                sb2.append(" remote invoke");
                Logger.log(sb2.toString());
                RemoteConfigClient facebookConfig = RuntimeHelpers.remoteConfig();
                AppState.remoteConfig = facebookConfig;
                ConfigSettings facebookSettings = RuntimeHelpers.configSettings(SettingsInitializers.facebookSettings);
                TaskRunner.call(new IndexedCallable(facebookConfig, 4, facebookSettings), facebookConfig.executor);
                RemoteConfigClient fetchTarget = AppState.remoteConfig;
                if (fetchTarget != null) {
                    fetchTarget.fetchConfig().addCompleteListener(new ConfigCallback(0));
                    RemoteConfigClient listenerTarget = AppState.remoteConfig;
                    if (listenerTarget != null) {
                        listenerTarget.addUpdateListener(this);
                        return;
                    } else {
                        RuntimeHelpers.throwUninitialized("firebase");
                        throw null;
                    }
                } else {
                    RuntimeHelpers.throwUninitialized("firebase");
                    throw null;
                }
            default:
                // Same sequence for the ad client, with the ad settings and ConfigCallback(3) on
                // the fetch.
                Logger.log(AdConstants.tag + " remote invoke");
                RemoteConfigClient adConfig = RuntimeHelpers.remoteConfig();
                AdConstants.manager = adConfig;
                ConfigSettings adSettings = RuntimeHelpers.configSettings(SettingsInitializers.adSettings);
                TaskRunner.call(new IndexedCallable(adConfig, 4, adSettings), adConfig.executor);
                RemoteConfigClient adFetchTarget = AdConstants.manager;
                if (adFetchTarget != null) {
                    adFetchTarget.fetchConfig().addCompleteListener(new ConfigCallback(3));
                    RemoteConfigClient adListenerTarget = AdConstants.manager;
                    if (adListenerTarget != null) {
                        adListenerTarget.addUpdateListener(this);
                        return;
                    } else {
                        RuntimeHelpers.throwUninitialized("firebase");
                        throw null;
                    }
                } else {
                    RuntimeHelpers.throwUninitialized("firebase");
                    throw null;
                }
        }
    }

    public final void applyRemoteConfig(RemoteConfigClient config) {
        switch (this.kind) {
            case 0:
                // Kotlin split with limit 0 keeps empty parts: "id,token" gives [id, token], "id"
                // gives [id] and "" gives [""].
                List values = StringsKt.split(config.getString("facebook_value"), new String[]{","}, false, 0);
                StringBuilder sb2 = new StringBuilder();
                String str = AppState.tag;
                sb2.append(str);
                sb2.append(" updateRemoteConfig: " + values + " = " + values + "  ");
                Logger.log(sb2.toString());
                try {
                    // At least two parts are needed; e.g. "123,abc,x" sets app id 123 and token
                    // abc and ignores x, while a single part changes nothing.
                    if (!((Collection) values).isEmpty() && values.size() > 1) {
                        String applicationId = (String) values.get(0);
                        FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                        RuntimeHelpers.checkNotNullParam(applicationId, "applicationId");
                        // An empty first part, as in ",abc", fails this check with an
                        // IllegalArgumentException that the catch logs before any Facebook setting
                        // changes.
                        Validate.notNullOrEmpty(applicationId, "applicationId");
                        FacebookSdk.setApplicationId(applicationId);
                        FacebookSdk.setClientToken((String) values.get(1));
                        Context context = AppState.appContext;
                        if (context != null) {
                            FacebookSdk.sdkInitialize(context, new ConfigCallback(8));
                        } else {
                            RuntimeHelpers.throwUninitialized("mContext");
                            throw null;
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Logger.log(StringFormatter.concat(str, " updateRemote ", e2.getMessage()));
                }
                return;
            default:
                try {
                    // Malformed JSON throws here and skips the refresh launch; empty JSON parses
                    // to null, which keeps the old listeners but still launches the refresh.
                    String json = config.getString("ad77config");
                    List list = new Gson().fromJson(json, new ListType(AdCfg.class));
                    if (list != null) {
                        AdConstants.listeners = list;
                    }
                    Logger.log(AdConstants.tag + " updateRemoteConfig: ad77config = " + json + "  ");
                    // ListRefresher runs in AppScope without this method waiting for it.
                    BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListRefresher(null));
                    return;
                } catch (Exception e10) {
                    e10.printStackTrace();
                    Logger.log(StringFormatter.concat(AdConstants.tag, " updateRemote ", e10.getMessage()));
                    return;
                }
        }
    }
}
