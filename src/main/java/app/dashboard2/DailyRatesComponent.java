package app.dashboard2;

/**
 * Entry point of DailyRatesHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface DailyRatesComponent {
}
