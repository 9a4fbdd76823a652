/*
 * Base iterator whose remove always throws UnsupportedOperationException; subclasses supply
 * traversal.
 */
package app.map;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
