// Stand-in for the stdlib's coroutine made by createCoroutineUnintercepted from a suspend block (shrunk
// ym.c_2, for a non-empty context); hands on to kotlin.coroutines.intrinsics.createCoroutineUnintercepted.
package ym

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class c_2(completion: Continuation<Any?>, context: CoroutineContext, block: suspend Any?.() -> Any?, receiver: Any?) :
    Continuation<Any?> by @Suppress("UNCHECKED_CAST") (block.createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>)
