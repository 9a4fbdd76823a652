/*
 * Chooses the entry type for a cash-book button tap. Mode 0 records revenue and logs a cash-in
 * click. Any other mode records expense and logs a cash-out click. Both open the entry screen with
 * no arguments.
 */
package app.cashbook.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.cashbook.R
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.enums.AccountType

class AccountTypeClickAction(
    private val mode: Int,
    private val viewModel: CashbookViewmodel,
    private val navigate: (NavDirections, Bundle?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    /**
     * The account type is stored on the view model before navigation is requested, and the
     * analytics event is logged only afterwards.
     */
    fun perform() {
        if (mode == 0) {
            viewModel.setAccountType(AccountType.REVENUE)
            navigate.invoke(
                ActionOnlyNavDirections(R.id.action_cashBookFragment_to_entryFragment),
                null
            )
            viewModel.events.logEvent("Cash_In_Button_Click", null)
        } else {
            viewModel.setAccountType(AccountType.EXPENSE)
            navigate.invoke(
                ActionOnlyNavDirections(R.id.action_cashBookFragment_to_entryFragment),
                null
            )
            viewModel.events.logEvent("Cash_Out_Button_Click", null)
        }
    }
}
