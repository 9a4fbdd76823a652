package entrypoint;

/**
 * The application component's entry point that activities read before injection, in
 * attachBaseContext.
 */
public interface AppEntryPoint {
}
