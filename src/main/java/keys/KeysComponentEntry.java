package keys;

/**
 * The activity component's entry point for TaltaRixActivity; ActivityComponentImpl implements it.
 */
public interface KeysComponentEntry extends app.keys.TaltaRixComponent {
}
