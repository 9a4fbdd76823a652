/*
 * Builds a read-only Collection on two members a subclass supplies, count() and iterator(). size
 * and isEmpty ask count, contains scans the iterator, and containsAll calls contains for each
 * element. toArray hands the collection to Kotlin's array helper, and each mutating method throws
 * UnsupportedOperationException. KMappedMarker marks the class to Kotlin as a read-only
 * collection.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only collection base: size comes from count(), membership from iterating, and every mutation
 * throws UnsupportedOperationException.
 */
public abstract class ReadOnlyCollection implements Collection, KMappedMarker {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    @Override
    public boolean isEmpty() {
        // Uses count rather than iterating, so an empty check costs only what count costs.
        return count() == 0;
    }

    @Override
    public boolean contains(Object element) {
        // This is a linear scan with null-aware equality: for elements a and null, contains(null)
        // matches the second element without calling equals on null.
        for (Object item : this) {
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        // An empty argument returns true; otherwise the loop stops at the first element that is
        // not found.
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // A collection that holds itself prints a placeholder instead of recursing. Elements 1
            // and 2 give "[1, 2]".
            text.append(item == this ? "(this Collection)" : String.valueOf(item));
            if (iterator.hasNext()) {
                text.append(", ");
            }
        }
        return text.append(']').toString();
    }

    @Override
    public boolean add(Object element) {
        // Each mutator throws even when the call would change nothing, such as addAll with an
        // empty collection.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
