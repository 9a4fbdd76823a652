package work;

import androidx.work.Configuration;

/**
 * The application's WorkManager configuration hook: an application that implements it lets
 * WorkManager initialise itself on first use.
 */
public interface ConfigProvider extends Configuration.Provider {
}
