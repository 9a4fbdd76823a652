/*
 * Supplies the read-only Map contract for ImmutableMap: each mutator throws
 * UnsupportedOperationException, and size, isEmpty and the three views come from ImmutableMap's
 * entryCount and its view classes. Because this is cast to ImmutableMap throughout, a subclass
 * that is not an ImmutableMap fails with ClassCastException on the first such call. Equality reads
 * the other side only through Map methods, so it works against any Map.
 */
package app.collections;

import app.hilt.CallbackDispatcher;
import app.ledger.ui.LedgerScreens;

import immutablemap.ImmutableMap;
import immutablemap.ImmutableMapEntries;
import immutablemap.ImmutableMapKeys;
import immutablemap.ImmutableMapValues;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Primary abstraction for an immutable key-value map.
 * This abstract base class implements the read-only view of a map
 */
public abstract class AbstractImmutableMap implements Map, KMappedMarker {
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(Object value) {
        // Linear scan over the entries that stops at the first value equal to the argument, null
        // included; an empty map answers false without creating an iterator.
        Set set = this.entrySet();
        if (set.isEmpty()) {
            return false;
        }
        Iterator iterator = set.iterator();
        boolean hasValue = false;
        do {
            if (!iterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            hasValue = LedgerScreens.equalsNullSafe(entry.getValue(), value);
        } while (!hasValue);
        return hasValue;
    }

    @Override
    public final Set entrySet() {
        ImmutableMap map = (ImmutableMap) this;
        return new ImmutableMapEntries(map);
    }

    @Override
    public final boolean equals(Object other) {

        if (other == this) {
            return true;
        }

        if (!(other instanceof Map)) {
            return false;
        }

        ImmutableMap thisMap = (ImmutableMap) this;
        Map otherMap = (Map) other;

        // Unequal sizes settle it at once; with equal sizes, checking every entry of the other map
        // against this one is enough.
        if (thisMap.entryCount != otherMap.size()) {
            return false;
        }
        Iterable iterableMap = otherMap.entrySet();
        // Two empty maps of equal size are equal without iterating.
        boolean isPair = !((iterableMap instanceof Collection) && ((Collection) iterableMap).isEmpty());
        if (isPair) {
            Iterator entryIterator = iterableMap.iterator();

            do {
                if (!entryIterator.hasNext()) {
                    return true;
                }

                Map.Entry otherMapEntry = (Map.Entry) entryIterator.next();

                // A null entry in the other map's entry set makes the maps unequal.
                if (otherMapEntry == null) {
                    return false;
                }

                Object otherKey = otherMapEntry.getKey();
                Object otherValue = otherMapEntry.getValue();
                Object thisValue = get(otherKey);

                if (!LedgerScreens.equalsNullSafe(otherValue, thisValue)) {
                    return false;
                }

                // A null from get can mean a missing key or a key mapped to null, and containsKey
                // tells them apart. For this {a=null} and other {b=null}, get(b) gives null, which
                // equals b's value, but containsKey(b) is false, so the result is false.
                if (thisValue == null && !containsKey(otherKey)) {
                    return false;
                }
            } while (true);

        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return ((ImmutableMap) this).entryCount == 0;
    }

    @Override
    public final Set keySet() {
        ImmutableMap map = (ImmutableMap) this;
        return new ImmutableMapKeys(map);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return ((ImmutableMap) this).entryCount;
    }

    @Override
    public final String toString() {
        // Wraps the entries in braces, separated by a comma and a space, so two entries print as
        // {x, y}, with each entry formatted by the dispatcher.
        return CollectionsKt.joinToString(entrySet(), ", ", "{", "}", new CallbackDispatcher(this, 28), 24);
    }

    @Override
    public final Collection values() {
        ImmutableMap map = (ImmutableMap) this;
        return new ImmutableMapValues(map);
    }

}
