/*
 * Makes an ImmutableMapBuilder usable as a java.util.Map by supplying its entry, key and value
 * views and taking its size from entryCount; the other Map methods come from AbstractMap.
 */
package app.collections;

import immutablemap.ImmutableMapBuilder;
import immutablemap.ImmutableMapBuilderEntries;
import immutablemap.ImmutableMapBuilderKeys;
import immutablemap.ImmutableMapBuilderValues;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableMap;

/**
 * Map base whose views and size come from the [ImmutableMapBuilder] it is.
 */
public abstract class AbstractImmutableMapBase extends AbstractMap implements Map, KMutableMap {
    @Override
    public final Set entrySet() {
        // Each call builds a new view object over this builder; the cast means the subclass must
        // be an ImmutableMapBuilder, or this throws ClassCastException.
        ImmutableMapBuilder abstractMap = (ImmutableMapBuilder) this;
        return new ImmutableMapBuilderEntries(abstractMap);
    }

    @Override
    public final Set keySet() {
        ImmutableMapBuilder abstractMap = (ImmutableMapBuilder) this;
        return new ImmutableMapBuilderKeys(abstractMap);
    }

    @Override
    public final int size() {
        return ((ImmutableMapBuilder) this).entryCount;
    }

    @Override
    public final Collection values() {
        ImmutableMapBuilder abstractMap = (ImmutableMapBuilder) this;
        return new ImmutableMapBuilderValues(abstractMap);
    }

}
