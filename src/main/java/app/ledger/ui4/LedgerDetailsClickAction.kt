/*
 * A click handler whose behavior is fixed by the constructor that built it. The (response,
 * onAction) argument order selects mode 1, and the (onAction, response) order selects mode 0.
 * Invoking it hands a navigation direction, and in mode 0 a Bundle, to onAction.
 */
package app.ledger.ui4

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ui.errors.toTransactionScreenData
import com.brisaza.ledger.R
import com.brisaza.ledgercommon.R as LedgerCommonR
import com.brisaza.ledgercommon.model.LedgerDetailsResponse

internal class LedgerDetailsClickAction : () -> Unit {

    // 0 opens the settlement categories, 1 opens the entity selection when there is no response.
    private val mode: Int

    val response: LedgerDetailsResponse?

    val onAction: (NavDirections?, Bundle?) -> Unit

    /**
     * The two constructors differ only in argument order. This one sets mode 1.
     */
    constructor(response: LedgerDetailsResponse?, onAction: (NavDirections?, Bundle?) -> Unit) {
        mode = 1
        this.response = response
        this.onAction = onAction
    }

    constructor(onAction: (NavDirections?, Bundle?) -> Unit, response: LedgerDetailsResponse?) {
        mode = 0
        this.onAction = onAction
        this.response = response
    }

    override operator fun invoke() {
        performAction()
    }

    private fun performAction() {
        when (mode) {
            // Mode 0 needs a non-null response, because the !! throws otherwise. The screen data
            // goes into the Bundle as a Serializable under TAG_TRANSACTION_SCREEN_DATA.
            0 -> {
                onAction(
                    ActionOnlyNavDirections(R.id.action_ledgerExpenseAndRevenueDetailsFragment_to_settlementCategoriesFragment),
                    Bundle().apply {
                        putSerializable(
                            "TAG_TRANSACTION_SCREEN_DATA",
                            response!!.toTransactionScreenData(response.linkedTransactionsDto)
                        )
                    }
                )
            }

            else -> {
                // In mode 1 a present response makes the click do nothing. Without one, it
                // navigates with no Bundle.
                if (response == null) {
                    onAction(
                        ActionOnlyNavDirections(LedgerCommonR.id.action_createTransactionFragment_to_selectEntityBottomSheetFragment),
                        null
                    )
                }
            }
        }
    }
}
