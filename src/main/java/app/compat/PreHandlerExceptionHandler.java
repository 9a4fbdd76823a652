/*
 * Coroutine exception handler that, on API levels 26 and 27 only, forwards each exception to the
 * thread's uncaught-exception pre-handler. The pre-handler getter is found once by reflection on
 * Thread and cached in a volatile field, so later calls skip the lookup. On other API levels it
 * does nothing. Errors raised while invoking the getter or the pre-handler are rethrown as they
 * are.
 */
package app.compat;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds "this" until the reflective lookup has run, then the found method or null.
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        // Registers under the standard handler key, so coroutine contexts find this element as
        // their exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th2) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            // The thread pre-handler is only consulted on API levels 26 and 27.
            if (26 <= sdk && sdk < 28) {
                Object cached = _preHandler;
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
                Method preHandler;
                // Any value other than this means the lookup already ran; a cached null skips the
                // pre-handler on every later call.
                if (cached != this) {
                    preHandler = (Method) cached;
                } else {
                    try {
                        preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // A non-public or instance method counts as absent, because invoke(null)
                        // below needs a public static target.
                        if (!Modifier.isPublic(preHandler.getModifiers()) || !Modifier.isStatic(preHandler.getModifiers())) {
                            preHandler = null;
                        }
                    } catch (Throwable th3) {
                        preHandler = null;
                    }
                    // Stored without a lock; concurrent first calls may each do the lookup, but
                    // each stores an equivalent result.
                    _preHandler = preHandler;
                }
                Object result;
                if (preHandler != null) {
                    result = preHandler.invoke(null);
                } else {
                    result = null;
                }
                // A null or non-handler return leaves the handler null, so nothing is forwarded.
                if (result instanceof Thread.UncaughtExceptionHandler) {
                    uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) result;
                }
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th2);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached; it only ends the
            // method on every path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates untouched.
        throw (T) thrown;
    }
}
