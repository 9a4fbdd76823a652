package immutablemap;

import app.collections.AbstractImmutableCollection;

import java.util.Collections;
import java.util.Iterator;

/**
 * View of an ImmutableMapBuilder's values; changes go through the builder's put and remove.
 */
public final class ImmutableMapBuilderValues extends AbstractImmutableCollection {
    public final ImmutableMapBuilder builder;

    public ImmutableMapBuilderValues(ImmutableMapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public int count() {
        return builder.entryCount;
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableMap(builder.entries).values().iterator();
    }
}
