/*
 * Exposes an ImmutableMap's entries as a set: its size is the map's stored entryCount and its
 * iteration walks the entries map's entry set.
 */
package immutablemap;

import app.collections.AbstractImmutableSetBase;

import java.util.Iterator;

/**
 * Read-only view of an ImmutableMap's entries.
 */
public final class ImmutableMapEntries extends AbstractImmutableSetBase {
    public final ImmutableMap map;

    public ImmutableMapEntries(ImmutableMap map) {
        this.map = map;
    }

    @Override
    public int count() {
        return map.entryCount;
    }

    @Override
    public Iterator iterator() {
        return map.entries.entrySet().iterator();
    }
}
