package app.collections;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

/**
 * Set base whose [size] is given by [count].
 */
public abstract class AbstractImmutableSet extends AbstractSet implements Set, KMutableSet {

    /**
     * size is final and always delegates here.
     */
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

}
