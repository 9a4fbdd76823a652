package config;

/**
 * The remote settings the app reads: a fetch that activates new values, and the client secret
 * sent with sign-in and token refresh.
 */
public interface RemoteConfigManager {
    void fetchRemoteConfig();

    String getClientSecret();
}
