package app.map;

/**
 * The type of SerializableMapView's delegate field; no caller reads a member of it.
 */
public interface NotifySuccessTask3 {
}
