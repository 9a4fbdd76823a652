/*
 * Hands the captured TransactionListAdapter to the received argument's a method.
 */
package app.list

import androidx.recyclerview.widget.n_2

class ReceiverFunction(private val receiver: TransactionListAdapter) : Function1<n_2, Unit> {
    override fun invoke(p1: n_2) {
        p1.a(receiver)
    }
}
