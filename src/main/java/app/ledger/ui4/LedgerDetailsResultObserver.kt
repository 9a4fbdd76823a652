/*
 * Reacts to each ledger-details load result for the expense and revenue details screen. A success
 * stores the response in the dashboard view model, turns on step two of the partner toolbar unless
 * the entity is a booking, and sets the toolbar title from the transaction type. An error hides
 * the loading state and shows the error.
 */
package app.ledger.ui4

import app.errors.ResourceErrors
import com.brisaza.base.Resource
import com.brisaza.common.R
import com.brisaza.ledger.details.view.expense_and_revenue.LedgerExpenseAndRevenueDetailsFragment
import com.brisaza.ledgercommon.enums.TransactionEntityType
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import kotlin.jvm.internal.Lambda
import java.util.Locale
import com.brisaza.ledgercommon.R as LedgerCommonR

class LedgerDetailsResultObserver(private val fragment: LedgerExpenseAndRevenueDetailsFragment) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // The argument is cast unchecked to Resource, so any other value throws
        // ClassCastException; Resource states other than Success and ResourceError fall through
        // with no action.
        val it = p as Resource<*>
        when (it) {
            is Resource.Success -> {
                fragment.dashboardViewModel.ledgerDetailsResponse.value = it.data as LedgerDetailsResponse?
                fragment.dashboardViewModel

                // A null entityDto or entityTypeId also differs from the booking type, so step two
                // is turned on in that case too.
                if ((it.data as LedgerDetailsResponse).entityDto?.entityTypeId
                    != TransactionEntityType.BOOKING.type
                ) {
                    fragment.toolbarPartnerEventsObserver.setStepTwo(true)
                }

                // Title depends on the transaction type; unknown or missing types fall back to expense details
                fragment.toolbarEventsObserver.setTitle(
                    fragment.getString(
                        when ((it.data as LedgerDetailsResponse?)?.transactionType?.trim()?.uppercase(Locale.US)) {
                            "BORROWED" -> R.string.loan_details
                            "SETTLEMENT_RECEIVABLE" -> R.string.settlement_details
                            "LENT" -> R.string.loan_details
                            "SETTLEMENT_PAYABLE" -> R.string.settlement_details
                            "REVENUE" -> LedgerCommonR.string.revenue_details
                            else -> LedgerCommonR.string.expense_details
                        }
                    )
                )
            }

            is Resource.ResourceError -> {
                fragment.hideLoading()
                ResourceErrors.show(fragment.requireContext(), it)
            }
        }
    }
}
