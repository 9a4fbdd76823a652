/*
 * Marks an Iterable type for the map package, adding no members.
 */
package app.map;

public interface MapIterable extends Iterable {
}
