package app.screens

import kotlin.coroutines.Continuation

/**
 * The scope a press gesture runs in: DelayedSuspendAction resets it through execute, and
 * OffsetSuspendLambda hands it to the press action with the pointer's position.
 */
interface OffsetRepository {
    /** Readies the scope for a new press; returns COROUTINE_SUSPENDED while it waits. */
    fun execute(continuation: Continuation<Any?>): Any?
}
