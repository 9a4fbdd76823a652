/*
 * Stateless singleton function that returns the given transaction's identifier field unchanged.
 */
package app.taltarix

import com.brisaza.taltarix.model.IndividualUserTransactions

object TransactionIdentifierSelector : (IndividualUserTransactions) -> Any? {
    override fun invoke(transaction: IndividualUserTransactions): Any? = transaction.transactionIdentifier
}
