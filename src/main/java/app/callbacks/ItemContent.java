package app.callbacks;

/**
 * Entry point of DocumentUploadFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ItemContent {
}
