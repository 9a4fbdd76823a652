/*
 * Exposes an ImmutableMap's keys as a set whose size is the map's stored entryCount, while
 * iteration walks the key set of its entries map.
 */
package immutablemap;

import app.collections.AbstractImmutableSetBase;

import java.util.Iterator;

/**
 * Read-only view of an ImmutableMap's keys.
 */
public final class ImmutableMapKeys extends AbstractImmutableSetBase {
    public final ImmutableMap map;

    public ImmutableMapKeys(ImmutableMap map) {
        this.map = map;
    }

    @Override
    public int count() {
        return map.entryCount;
    }

    @Override
    public Iterator iterator() {
        return map.entries.keySet().iterator();
    }
}
