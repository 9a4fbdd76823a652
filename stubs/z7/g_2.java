// Stand-in for androidx.datastore.core.handlers.NoOpCorruptionHandler (shrunk z7.g_2), which the library keeps
// to itself: on corrupt data it fails with the corruption exception.
package z7;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

public final class g_2 implements CorruptionHandler<Object> {
    @Override
    public Object handleCorruption(CorruptionException ex, Continuation<? super Object> continuation) {
        return g_2.<RuntimeException>fail(ex);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object fail(Throwable cause) throws E {
        throw (E) cause;
    }
}
