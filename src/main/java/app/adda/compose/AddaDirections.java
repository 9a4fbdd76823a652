/*
 * Declares an empty public interface with no methods or constants of its own.
 */
package app.adda.compose;

public interface AddaDirections {
}
