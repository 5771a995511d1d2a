/*
 * Shared statics for the kind-0 remote config: its client, the app context Facebook setup reads,
 * its listener and log tag.
 */
package app.node;

import android.content.Context;

import remoteconfig.RemoteConfigClient;

public abstract class AppState {
    public static RemoteConfigClient remoteConfig;
    public static Context appContext;
    public static final RemoteConfigTask configListener = new RemoteConfigTask(0, 0);
    public static final String tag = AppState.class.getSimpleName();
}
