package app.digitize2;

/**
 * Entry point of HiltDigitizeFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface DigitizeFragmentComponentHolder {
}
