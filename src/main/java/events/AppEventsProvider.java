package events;

/**
 * The app events binding of AppComponent (id 40); the component checks the app-events logger
 * (id 41) before making it.
 */
public final class AppEventsProvider {
}
