/*
 * Callback that ignores its argument and always returns Unit.
 */
package app.transactions.base

import functions.ValueCallback

object NoOpTransactionAction : ValueCallback {
    override fun invoke(p1: Any?): Any? = Unit
}
