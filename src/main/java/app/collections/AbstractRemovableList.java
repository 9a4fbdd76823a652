package app.collections;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

/**
 * Primary abstraction for a mutable ordered list.
 * [remove] delegates to [removeAt] and [size] to [count].
 */
public abstract class AbstractRemovableList extends AbstractList implements List, KMutableList {
    public abstract int count();

    public abstract Object removeAt(int i);

    /**
     * Index removal is final and always goes to removeAt, so subclasses implement removal there.
     */
    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return count();
    }

}
