// Stand-in for the stdlib's coroutine made by createCoroutineUnintercepted from a suspend block (shrunk
// ym.b_2, for an empty context); hands on to kotlin.coroutines.intrinsics.createCoroutineUnintercepted.
package ym

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class b_2(block: suspend Any?.() -> Any?, receiver: Any?, completion: Continuation<Any?>) :
    Continuation<Any?> by @Suppress("UNCHECKED_CAST") (block.createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>)
