// Stand-in for shrunk Kotlin stdlib collectionSizeOrDefault(10).
package stdlib;

import java.util.Collection;

/**
 * Gives a collection's size, or 10 for any other iterable, as Kotlin's collectionSizeOrDefault(10)
 * does.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
