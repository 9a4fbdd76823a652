package banking.ui

import launchers.ViewModelScopeLaunchers
import androidx.compose.foundation.ScrollState
import app.compose.lambda.f
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.Continuation

/**
 * Reads the value from stateHolder and passes the derived target to bidSubmitter.
 */
class BankRefreshSuspend(
    val bidSubmitter: ScrollState,
    val stateHolder: MutableFloatState,
    continuation: Continuation<Any?>?,
) : zm.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = BankRefreshSuspend(bidSubmitter, stateHolder, continuation as Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? =
        (create(coroutineScope as CoroutineScope, continuation as Continuation<Any?>) as BankRefreshSuspend).invokeSuspend(Result.success(Unit))

    // Moves the holder to the position read from the state value
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val suspended = ym.a_2.COROUTINE_SUSPENDED
        val coroutineState = label
        // label 0 is the first run, and 1 means resumed after ScrollState.f suspended. Any other value
        // throws.
        if (coroutineState != 0) {
            if (coroutineState != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ViewModelScopeLaunchers.throwOnFailure(obj)
        } else {
            ViewModelScopeLaunchers.throwOnFailure(obj)
            val target = n7.f_2.u(stateHolder.floatValue)
            // Set before the call, so a resume skips straight to returning Unit.
            label = 1
            if (ScrollState.f(bidSubmitter, target, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
