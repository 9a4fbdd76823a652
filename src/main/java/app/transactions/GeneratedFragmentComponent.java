package app.transactions;

/**
 * Entry point of HiltDriversTransactionFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface GeneratedFragmentComponent {
}
