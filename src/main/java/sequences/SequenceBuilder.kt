/*
 * Runs a suspending block as an iterator: hasNext resumes the stored continuation, which runs
 * until yield stores a value and suspends, or until the block ends and resumeWith marks it done.
 * With nextStep unset, hasNext returns false.
 */
package sequences

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Iterator over the values a building block yields: the block runs (from nextStep) until its next
 * yield, one value at a time; the builder is the block's receiver and its completion.
 */
class SequenceBuilder : Iterator<Any?>, Continuation<Any?> {
    @JvmField
    var nextStep: Continuation<Any?>? = null
    private var state = STATE_NOT_READY
    private var nextValue: Any? = null

    suspend fun yield(value: Any?) {
        nextValue = value
        state = STATE_READY
        return suspendCoroutineUninterceptedOrReturn { c ->
            @Suppress("UNCHECKED_CAST")
            nextStep = c as Continuation<Any?>
            COROUTINE_SUSPENDED
        }
    }

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                STATE_READY -> return true
                STATE_DONE -> return false
                else -> {
                    val step = nextStep ?: return false
                    // Cleared before resuming so a step is resumed only once; yield stores the
                    // next one.
                    nextStep = null
                    // E.g. a block yielding 1 then 2: this runs it up to yield(1), the state turns
                    // ready and the loop returns true.
                    step.resumeWith(Result.success(Unit))
                }
            }
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        state = STATE_NOT_READY
        val value = nextValue
        nextValue = null
        return value
    }

    override fun resumeWith(result: Result<Any?>) {
        // A failure thrown by the block is rethrown here, so it comes out of hasNext.
        result.getOrThrow()
        state = STATE_DONE
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    private companion object {
        const val STATE_NOT_READY = 0
        const val STATE_READY = 1
        const val STATE_DONE = 2
    }
}
