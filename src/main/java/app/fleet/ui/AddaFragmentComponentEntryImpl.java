package app.fleet.ui;

/**
 * Entry point of the activity component that FleetActivity's injection casts to.
 */
public interface AddaFragmentComponentEntryImpl {
}
