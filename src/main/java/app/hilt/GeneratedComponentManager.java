package app.hilt;

/**
 * A holder of a generated component: the application, an activity or a fragment.
 */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
