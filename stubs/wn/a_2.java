// Stand-in for kotlinx.coroutines.internal.ThreadContextKt (shrunk wn.a_2): e is updateThreadContext, b
// restoreThreadContext, f the NO_THREAD_ELEMENTS marker.
package wn;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class a_2 {
    public static final Object f = ThreadContextKt.NO_THREAD_ELEMENTS;

    private a_2() {
    }

    public static Object e(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void b(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
