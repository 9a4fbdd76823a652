/*
 * Adds backward movement to the forward ObjectIterator over an AbstractImmutableList, sharing one
 * cursor field between both directions; add and set always throw.
 */
package app.collections;

import app.shipment.ui.IndexChecks;

import iterators.ObjectIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only list iterator that delegates reads and throws [UnsupportedOperationException] for any mutation.
 */
public final class ReadOnlyListIterator extends ObjectIterator implements ListIterator {
    public final AbstractImmutableList list;

    public ReadOnlyListIterator(AbstractImmutableList originalIterator, int index) {
        super(originalIterator, 4);
        this.list = originalIterator;

        // The start index is checked against count() before it becomes the shared cursor.
        IndexChecks.checkPositionIndex(index, originalIterator.count());
        this.index = index;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrements first, then reads, so from cursor 2 previous() returns get(1), leaving
        // nextIndex() at 1 and previousIndex() at 0; at cursor 0 it throws NoSuchElementException.
        int previousIndex = index - 1;
        index = previousIndex;
        return list.get(previousIndex);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
