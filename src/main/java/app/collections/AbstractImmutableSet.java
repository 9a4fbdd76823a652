package app.collections;

import java.util.AbstractSet;
import java.util.Set;

import markers.MutableSetMarker;

/**
 * Set base whose [size] is given by [count].
 */
public abstract class AbstractImmutableSet extends AbstractSet implements Set, MutableSetMarker {

    /**
     * size is final and always delegates here.
     */
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

}
