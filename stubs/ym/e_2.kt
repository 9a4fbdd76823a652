// Stand-in for the stdlib's continuation that startCoroutineUninterceptedOrReturn hands to a suspend block
// (shrunk ym.e_2, for a non-empty context): it hands each result on to completion.
package ym

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class e_2(private val completion: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
}
