/*
 * Click action for a ledger entry. Builds the transaction-detail direction and a new Bundle
 * holding the entry's transaction identifier and account id, then passes both to the callback.
 */
package app.ui.cashbook

import android.os.Bundle
import com.brisaza.ledgercommon.model.AccountEntryDtoList

class OpenTransactionAction(
    private val onOpen: (Any?, Bundle) -> Unit,
    private val entry: AccountEntryDtoList
) : () -> Unit {

    override fun invoke() {
        val direction = TransactionDirections.openTransactionDetail()
        val bundle = Bundle().apply {
            putString("TRANSACTION_IDENTIFIER", entry.transactionIdentifier)
            putInt("ACCOUNT_ID", entry.accountId)
        }
        onOpen(direction, bundle)
    }
}
