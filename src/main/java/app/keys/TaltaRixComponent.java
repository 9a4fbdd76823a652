package app.keys;

/**
 * Entry point of the activity component that TaltaRixActivity's injection casts to.
 */
public interface TaltaRixComponent {
}
