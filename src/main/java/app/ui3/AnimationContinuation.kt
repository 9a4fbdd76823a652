/*
 * Keeps runAnimation's locals across suspension. On resume it saves the result, sets the sign bit
 * of label, and calls runAnimation again with null arguments and itself as the continuation.
 */
package app.ui3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class AnimationContinuation(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var state: AnimationState? = null
    var spec: Animation? = null
    var block: ((Any?) -> Unit)? = null
    var ref: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(p0: Any?): Any? {
        result = p0
        label = label or Int.MIN_VALUE
        return runAnimation(null, null, 0L, null, this)
    }
}
