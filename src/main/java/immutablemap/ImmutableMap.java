package immutablemap;

import app.collections.AbstractImmutableMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that never changes once built: a copy of the given entries, in their order; entryCount is
 * their number.
 */
public final class ImmutableMap extends AbstractImmutableMap {
    public final Map entries;
    public final int entryCount;

    public ImmutableMap(Map entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
        this.entryCount = this.entries.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }
}
