// Stand-in for kotlin.collections.EmptySet (its INSTANCE): the shared empty, read-only set.
package collections;

import java.util.Collections;
import java.util.Set;

public final class EmptySetHolder {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptySetHolder() {
    }
}
