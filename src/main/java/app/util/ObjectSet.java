/*
 * A HashSet filled with the elements of a given collection, dropping duplicates.
 */
package app.util;

import java.util.Collection;
import java.util.HashSet;

public final class ObjectSet extends HashSet {
	
	public static final int DEFAULT_MODE = 0;
	
	public ObjectSet(Collection items) {
		
		super(items);
	}
}
