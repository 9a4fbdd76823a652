package immutablemap;

import app.collections.AbstractImmutableSet;

import java.util.Collections;
import java.util.Iterator;

/**
 * View of an ImmutableMapBuilder's keys; changes go through the builder's put and remove.
 */
public final class ImmutableMapBuilderKeys extends AbstractImmutableSet {
    public final ImmutableMapBuilder builder;

    public ImmutableMapBuilderKeys(ImmutableMapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public int count() {
        return builder.entryCount;
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableMap(builder.entries).keySet().iterator();
    }
}
