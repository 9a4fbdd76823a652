/*
 * A single-method predicate that answers true or false for any object.
 */
package app.util;

public interface Condition
{
	boolean apply(Object object);
}
