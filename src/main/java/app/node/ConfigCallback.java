package app.node;

import com.facebook.FacebookSdk;

import app.ads.AdConstants;
import logging.Logger;
import remoteconfig.CompleteListener;
import remoteconfig.ConfigTask;

/**
 * The app's remote-config completion listeners, merged by kind (also named OnFetchComplete and
 * ConfigFetchListener): 0 the Facebook client's fetch, 1 the server client's fetch at start, 2 the
 * server client's activation after a live country77first update, 3 the ad client's fetch, 4 the ad
 * client's activation after a live ad77config update; 8 is Facebook core's initialize callback.
 */
public final class ConfigCallback implements CompleteListener, FacebookSdk.InitializeCallback {
    public final int kind;

    public ConfigCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(ConfigTask task) {
        switch (kind) {
            case 0:
                AppState.configListener.applyRemoteConfig(AppState.remoteConfig);
                return;
            case 1:
            case 2:
                ServerState.helper.applyRemoteConfig(ServerState.firebase);
                return;
            default:
                AdConstants.delayRange.applyRemoteConfig(AdConstants.manager);
        }
    }

    @Override
    public void onInitialized() {
        Logger.log(AppState.tag + " FacebookSdk init success");
    }
}
