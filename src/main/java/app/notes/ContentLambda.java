package app.notes;

/**
 * Entry point of HiltNotesSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ContentLambda {
}
