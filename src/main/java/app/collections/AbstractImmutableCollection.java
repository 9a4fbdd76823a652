package app.collections;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

/**
 * Collection base whose [size] is given by [count].
 */
public abstract class AbstractImmutableCollection extends AbstractCollection implements Collection, KMutableCollection {
    /**
     * Subclasses supply count; size is final and always returns it.
     */
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

}
