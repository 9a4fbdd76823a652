/*
 * Exposes an ImmutableMap's values as a collection, not a set, since values can repeat; count
 * reads entryCount and iteration walks the entries map's values.
 */
package immutablemap;

import app.collections.ReadOnlyCollection;

import java.util.Iterator;

/**
 * Read-only view of an ImmutableMap's values.
 */
public final class ImmutableMapValues extends ReadOnlyCollection {
    public final ImmutableMap map;

    public ImmutableMapValues(ImmutableMap map) {
        this.map = map;
    }

    @Override
    public int count() {
        return map.entryCount;
    }

    @Override
    public Iterator iterator() {
        return map.entries.values().iterator();
    }
}
