/*
 * Picks a listing's transaction identifier, which may be null.
 */
package app.cashbook.ui

import com.brisaza.ledgercommon.model.LedgerListing

object TransactionIdSelector : (LedgerListing) -> String? {
    override fun invoke(data: LedgerListing): String? {
        return data.transactionIdentifier
    }
}
