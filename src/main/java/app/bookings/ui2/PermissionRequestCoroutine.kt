/*
 * Implements a suspend lambda by hand as a state machine driven by label. invoke builds a fresh
 * copy through create and starts it with a Unit result. invokeSuspend then makes one request,
 * calling y5.f_2.C when state is true and y5.f_2.D when it is false, each with the fragment's
 * permissionManager, requester and context.
 */
package app.bookings.ui2

import android.content.Context
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Runs one of the two permission requests of [UploadSheetFragment]; [state] picks which.
 */
class PermissionRequestCoroutine(
    val state: Boolean,
    val accept: UploadSheetFragment,
    completion: Continuation<Any?>?,
) : zm.i_2(2, completion), (Any?, Any?) -> Any? {
    /**
     * Holds 0 before the first run, and 1 or 2 once the true or false request has been started;
     * any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // Copies state and accept into a new instance so that each invoke starts at label 0; the
        // value argument is ignored.
        return PermissionRequestCoroutine(this.state, this.accept, completion as Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as PermissionRequestCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                ok.n_2.K0(result)
                if (this.state) {
                    val permissionManager = this.accept.permissionManager
                    val requester = this.accept.permissionRequester.value
                    val context: Context = this.accept.requireContext()
                    // label is set before the call, so a resume after COROUTINE_SUSPENDED lands in
                    // case 1 and does not send the request again.
                    this.label = 1
                    if (y5.f_2.C(permissionManager, requester, context, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    val permissionManager = this.accept.permissionManager
                    val requester = this.accept.permissionRequester.value
                    val context: Context = this.accept.requireContext()
                    this.label = 2
                    if (y5.f_2.D(permissionManager, requester, context, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            // A resume in either branch only passes the result to ok.n_2.K0 and then finishes with
            // Unit.
            1 -> ok.n_2.K0(result)
            2 -> ok.n_2.K0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
