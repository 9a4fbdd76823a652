package immutablemap;

import app.collections.AbstractImmutableMapBase;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an ImmutableMap: entries are put (or removed) here, entryCount follows them, and build()
 * returns the map of what it holds.
 */
public final class ImmutableMapBuilder extends AbstractImmutableMapBase {
    public final Map entries = new LinkedHashMap();
    public int entryCount;

    @Override
    public Object put(Object key, Object value) {
        Object old = entries.put(key, value);
        entryCount = entries.size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = entries.remove(key);
        entryCount = entries.size();
        return old;
    }

    public ImmutableMap build() {
        return new ImmutableMap(entries);
    }
}
