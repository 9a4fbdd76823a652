/*
 * Presents the elements from offset up to toIndex of a parent list as a list of its own, reading
 * each one through the parent.
 */
package app.collections;

import app.ledger.ui.LedgerScreens;
import app.shipment.ui.IndexChecks;

import java.util.RandomAccess;

/**
 * A read-only view of a range within an [AbstractImmutableList], delegating reads to the parent.
 */
public final class ReadOnlySubList extends AbstractImmutableList implements RandomAccess {
    public final AbstractImmutableList parentList;
    public final int offset;
    public final int size;

    public ReadOnlySubList(AbstractImmutableList list, int offset, int toIndex) {
        LedgerScreens.requireNotNullParam(list, "list");

        this.parentList = list;
        this.offset = offset;

        IndexChecks.checkRangeIndexes(offset, toIndex, list.count());
        // For offset 2 and toIndex 5 the size is 3, and get(0) reads parent.get(2).
        this.size = toIndex - offset;
    }

    @Override
    public final int count() {
        return size;
    }

    @Override
    public final Object get(int index) {
        // Indexes are checked against this view's size, not the parent's, so reads stay inside the
        // range.
        IndexChecks.checkElementIndex(index, size);
        return parentList.get(offset + index);
    }
}
