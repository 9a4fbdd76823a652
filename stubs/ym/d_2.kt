// Stand-in for the stdlib's continuation that startCoroutineUninterceptedOrReturn hands to a suspend block
// (shrunk ym.d_2, for an empty context): it hands each result on to completion.
package ym

import kotlin.coroutines.Continuation

class d_2(completion: Continuation<Any?>) : Continuation<Any?> by completion
