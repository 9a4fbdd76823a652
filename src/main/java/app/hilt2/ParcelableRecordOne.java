package app.hilt2;

/**
 * Entry point of HiltDialogFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ParcelableRecordOne {
}
