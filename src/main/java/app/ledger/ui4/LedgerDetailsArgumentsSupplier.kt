/*
 * Supplies one value from a ledger details fragment, chosen by kind: the account id, the
 * payable-or-receivable flag, or the transaction identifier.
 */
package app.ledger.ui4

import com.brisaza.ledger.details.view.expense_and_revenue.LedgerExpenseAndRevenueDetailsFragment

// Prefers the navigation arguments and falls back to the fragment's bundle.
class LedgerDetailsArgumentsSupplier(
    private val fragment: LedgerExpenseAndRevenueDetailsFragment,
    private val kind: Int
) : Function0<Any?> {
    /**
     * Kinds 0 and 2 take the view model's value unless it is 0 or empty, and only then read the
     * bundle; for example, accountId 0 with ACCOUNT_ID 42 gives 42. A null bundle yields null.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.detailsViewModel.accountId.takeIf { it != 0 }
                ?: fragment.arguments?.getInt("ACCOUNT_ID")
            1 -> fragment.arguments?.getBoolean("IS_PAYABLE_RECEIVABLE", false)
            else -> fragment.detailsViewModel.transactionIdentifier.takeIf { it.isNotEmpty() }
                ?: fragment.arguments?.getString("TRANSACTION_IDENTIFIER")
        }
    }
}
