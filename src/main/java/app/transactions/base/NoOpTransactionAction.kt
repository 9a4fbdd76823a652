package app.transactions.base

import com.brisaza.transactionmanagment.model.TransactionResponse

/**
 * Transaction action that does nothing with the transaction it gets.
 */
val NoOpTransactionAction: (TransactionResponse) -> Unit = {}
