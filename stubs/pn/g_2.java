// Stands for R8's merged statics under the shrunk name pn.g_2: R is Kotlin's collectionSizeOrDefault
// with 10, the capacity that map and friends give their result list.
package pn;

import kotlin.collections.CollectionsKt;

public final class g_2 {
    private g_2() {}

    public static int R(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
