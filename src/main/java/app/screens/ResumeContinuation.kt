/*
 * Continuation that calls CaBridge.awaitMotion again, passing itself, each time it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import app.motion.CaBridge
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation : ContinuationImpl {
    var label: Int = 0

    var ref: kotlin.jvm.internal.v_2? = null

    var result: Any? = null

    constructor(completion: Continuation<Any?>?) : super(completion)

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // ORing in Int.MIN_VALUE sets the sign bit of label and keeps its lower bits before the
        // call.
        label = label or Int.MIN_VALUE
        return CaBridge.awaitMotion(null, 0.0f, null, this)
    }
}
