package builders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import settings.ConfigSettings;

/**
 * The remoteConfigSettings builder blocks of the Facebook, ad and server clients (the last also named
 * app.config.ConfigDefaults.settings). The Remote Config stand-in has no setting to set, so they are
 * one block that sets nothing.
 */
public final class SettingsInitializers {
    public static final Function1<ConfigSettings, Unit> facebookSettings = settings -> Unit.INSTANCE;
    public static final Function1<ConfigSettings, Unit> adSettings = facebookSettings;
    public static final Function1<ConfigSettings, Unit> settings = facebookSettings;

    private SettingsInitializers() {
    }
}
