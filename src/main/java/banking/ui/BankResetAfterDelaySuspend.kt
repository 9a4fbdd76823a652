/*
 * A coroutine body, started through invoke, that waits three seconds through LedgerScreens.delay
 * and then sets loadingState to false. create builds a fresh instance for the same loadingState on
 * each invocation, and label records whether the body is starting or resuming.
 */
package banking.ui

import launchers.ViewModelScopeLaunchers
import app.ledger.ui.LedgerScreens
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

class BankResetAfterDelaySuspend(
    val loadingState: MutableState<Any?>,
    continuation: Continuation<Any?>?,
) : zm.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = BankResetAfterDelaySuspend(loadingState, continuation as Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? =
        (create(coroutineScope as CoroutineScope, continuation as Continuation<Any?>) as BankResetAfterDelaySuspend).invokeSuspend(Result.success(Unit))

    // Waits three seconds, then clears the loading flag
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val suspended = ym.a_2.COROUTINE_SUSPENDED
        val coroutineState = label
        if (coroutineState != 0) {
            if (coroutineState != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ViewModelScopeLaunchers.throwOnFailure(obj)
        } else {
            ViewModelScopeLaunchers.throwOnFailure(obj)
            val delayDuration = LedgerScreens.durationOf(3, DurationUnit.SECONDS)
            // label becomes 1 before the delay is requested, so a resume after suspension skips a
            // second delay and goes straight to clearing the flag.
            label = 1
            if (LedgerScreens.delay(delayDuration, this) === suspended) {
                return suspended
            }
        }
        // This is reached only after throwOnFailure(obj) returns, either on the first run when
        // delay does not suspend or on a resume with label 1.
        loadingState.value = false
        return Unit
    }
}
