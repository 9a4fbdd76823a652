package app.ledger.filters;

/**
 * Entry point of HiltTripFilterBaseFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface TripFilterComponent {
}
