// Stand-in for Kotlin's internal kotlin.collections.EmptyList object: INSTANCE is the stdlib's empty list.
package app.collections;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
