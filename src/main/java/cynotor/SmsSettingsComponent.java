package cynotor;

/**
 * Entry point of HiltSmsSettingsBaseFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface SmsSettingsComponent {
}
