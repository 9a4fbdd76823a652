package app.map;

/**
 * The base class that SerializableMapView extends; it uses none of its members.
 */
public abstract class BaseMap {
}
