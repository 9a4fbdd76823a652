/*
 * Gives an index-based read-only list its List behaviour: the index-based mutators here throw
 * UnsupportedOperationException, while equality, hashing and searches walk the iterators. Backward
 * searches go through ReadOnlyListIterator, and subList returns a ReadOnlySubList view over this
 * list rather than a copy.
 */
package app.collections;

import app.ledger.ui.LedgerScreens;

import iterators.ObjectIterator;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Primary abstraction for an immutable ordered list.
 * This abstract base class implements the read-only view of a list
 */
public abstract class AbstractImmutableList extends ReadOnlyCollection implements List {
    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection otherCollection = (Collection) other;
        LedgerScreens.requireNotNullParam(otherCollection, "other");
        // Sizes match before the loop, so otherIterator never runs out while thisIterator still
        // has elements; any List with the same elements in the same order is equal, whatever its
        // class.
        if (size() != otherCollection.size()) {
            return false;
        }
        Iterator otherIterator = otherCollection.iterator();
        Iterator thisIterator = iterator();
        while (thisIterator.hasNext()) {
            if (!LedgerScreens.equalsNullSafe(thisIterator.next(), otherIterator.next())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode, so equal lists hash alike: for [1, 2] it is (1*31+1)*31+2
        // = 994, and a null element adds 0.
        Iterator iterator = iterator();
        int hC = 1;
        while (iterator.hasNext()) {
            Object e = iterator.next();
            hC = hC * 31 + (e != null ? e.hashCode() : 0);
        }
        return hC;
    }

    @Override
    public int indexOf(Object element) {
        Iterator<Object> iterator = iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (LedgerScreens.equalsNullSafe(iterator.next(), element)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ObjectIterator(this, 4);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Starts the cursor after the last element and walks backwards; after previous() the
        // cursor sits on the matched element, so nextIndex() is its index. For [a, b, a],
        // searching a gets a match at the first previous() and returns 2.
        ListIterator<Object> iterator = listIterator(size());
        while (iterator.hasPrevious()) {
            if (LedgerScreens.equalsNullSafe(iterator.previous(), element)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // Bounds are checked by the ReadOnlySubList constructor; reads go through to this list.
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
