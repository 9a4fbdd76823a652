package defaults;

import java.util.HashMap;

import app.config3.AppConfig;

/**
 * The in-app remote config defaults: the settings map of {@link AppConfig}.
 */
public final class RemoteConfigDefaults {
    @SuppressWarnings("unchecked")
    public static final HashMap<String, Object> defaults = AppConfig.settings;

    private RemoteConfigDefaults() {
    }
}
