/*
 * Gives a read-only set the Set rules for equality and hashing, so it compares equal to any Set
 * with the same elements.
 */
package app.collections;

import app.ledger.ui.LedgerScreens;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Primary abstraction for an immutable unordered set of elements.
 * This abstract base class implements the read-only view of a set
 */
public abstract class AbstractImmutableSetBase extends ReadOnlyCollection implements Set {
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set thisSet = this;
        Set otherSet = (Set) other;
        LedgerScreens.requireNotNullParam(otherSet, "other");
        if (thisSet.size() != otherSet.size()) {
            return false;
        }
        // With equal sizes and no duplicates in either set, containment in one direction is
        // enough.
        return thisSet.containsAll((Collection) otherSet);
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hC = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Sum of element hashes, with nulls adding 0, so order never matters: {1, 2} hashes to
            // 3.
            hC += next != null ? next.hashCode() : 0;
        }
        return hC;
    }

}
