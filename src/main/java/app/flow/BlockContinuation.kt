/*
 * Wraps a suspend block in a new suspend lambda that calls it and returns its result.
 */
package app.flow

fun <R> BlockContinuation(block: suspend () -> R): suspend () -> R = {
    block()
}
