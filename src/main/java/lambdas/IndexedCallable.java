package lambdas;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfigClient;
import settings.ConfigSettings;

/**
 * The app's Callable that hands the settings to a Remote Config client (kind 4, the only kind the
 * app uses; also named app.remote.RemoteConfigInit).
 */
public final class IndexedCallable implements Callable<Object> {
    public final RemoteConfigClient client;
    public final int kind;
    public final ConfigSettings settings;

    public IndexedCallable(RemoteConfigClient client, int kind, ConfigSettings settings) {
        this.client = client;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        client.setConfigSettings(settings);
        return null;
    }
}
