package lambdas

import app.di2.ComposeCoroutineUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.handleCoroutineException

// The cancellation handler that bindCancellationFun builds: when the element could not be delivered, calls
// onUndeliveredElement with it and hands what that throws to the context's exception handler.
// kind is the decompiled lambda's switch index.
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class UndeliveredElementCallback(
    @Suppress("unused") private val kind: Int,
    private val onUndeliveredElement: Function1<Any?, Unit>,
    private val element: Any?,
    private val context: CoroutineContext,
) : Function1<Throwable, Unit> {
    override fun invoke(cause: Throwable) {
        val exception = ComposeCoroutineUtils.callUndeliveredElementCatchingException(onUndeliveredElement, element, null)
        if (exception != null) {
            handleCoroutineException(context, exception)
        }
    }
}
