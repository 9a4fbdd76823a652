package app.adda.compose;

/**
 * The activity component's entry point for FleetActivity; ActivityComponentImpl implements it.
 */
public interface AddaFragmentComponentEntryImpl extends app.fleet.ui.AddaFragmentComponentEntryImpl {
}
