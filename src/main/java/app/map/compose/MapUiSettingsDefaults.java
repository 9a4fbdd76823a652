package app.map.compose;

/**
 * 1023 is 2^10 - 1, which sets exactly bits 0 through 9.
 */
public abstract class MapUiSettingsDefaults {
    // All ten settings enabled.
    public static final MapUiSettings DEFAULT = new MapUiSettings(1023);
}
