package iterators;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only iterator over a list's elements by index (kind 4, the one the read-only lists use); index is
 * the position of the next element.
 */
public class ObjectIterator implements Iterator, KMappedMarker {
    public final Object source;
    public final int kind;
    public int index;

    public ObjectIterator(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < ((List) source).size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return ((List) source).get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
