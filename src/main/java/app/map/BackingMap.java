package app.map;

/**
 * The map that SerializableMapView's constructor takes and keeps as its delegate.
 */
public interface BackingMap extends NotifySuccessTask3 {
}
