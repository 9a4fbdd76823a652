/*
 * Handles the user's choice of ledger entry type. Every call first sets selectedState and
 * dismisses the current tip, then branches on the enum ordinal. Expense and revenue navigate
 * through onSelect with the type in an entryType bundle and log a Click_on_Ledger_Entry_Type
 * event. Settlement and loan book do the same, but only when no login is required. Ordinal 7 only
 * opens a dialog.
 */
package app.ledger.prompt

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import app.navigation.NavAction

class EntryTypeSelectionHandler(
    private val selectedState: MutableState<Boolean>,
    private val viewModel: LedgerDashboardViewModel,
    private val onSelect: (NavAction, Bundle) -> Unit,
    private val commonViewModel: LedgerCommonViewModel,
    private val requiresLogin: Boolean,
    private val loginState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
) : Function1<SelectedEntryType, Unit> {
    override fun invoke(type: SelectedEntryType) {
        // Runs before the branch, so an ordinal with no branch, such as 3, still marks the
        // selection and dismisses the tip.
        selectedState.value = true
        viewModel.tipManager.dismissTip()
        // Branches on ordinal rather than the constant, so reordering SelectedEntryType changes
        // which branch runs.
        when (type.ordinal) {
            0 -> {
                // Expense and revenue share entryAction from the default config; only the
                // entryType in the bundle and the logged entry_type differ between them.
                onSelect(
                    DefaultLedgerConfig.defaultConfig.entryAction(),
                    Bundle().apply { putSerializable("entryType", SelectedEntryType.EXPENSE) },
                )
                commonViewModel.analytics.logEvent(
                    "Click_on_Ledger_Entry_Type",
                    Bundle().apply { putString("entry_type", "expense") },
                )
            }

            1 -> {
                onSelect(
                    DefaultLedgerConfig.defaultConfig.entryAction(),
                    Bundle().apply { putSerializable("entryType", SelectedEntryType.REVENUE) },
                )
                commonViewModel.analytics.logEvent(
                    "Click_on_Ledger_Entry_Type",
                    Bundle().apply { putString("entry_type", "revenue") },
                )
            }

            2 ->
                if (requiresLogin) {
                    loginState.value = true
                } else {
                    onSelect(
                        NavAction(R.id.action_ledgerDashboardFragment_to_settlementEntityFragment),
                        Bundle().apply { putSerializable("entryType", SelectedEntryType.SETTLEMENT) },
                    )
                    commonViewModel.analytics.logEvent(
                        "Click_on_Ledger_Entry_Type",
                        Bundle().apply { putString("entry_type", "settlement") },
                    )
                }

            4 ->
                if (requiresLogin) {
                    loginState.value = true
                } else {
                    onSelect(
                        NavAction(R.id.action_ledgerDashboardFragment_to_loanBookEntityFragment),
                        Bundle().apply { putSerializable("entryType", SelectedEntryType.LOANBOOK) },
                    )
                    commonViewModel.analytics.logEvent(
                        "Click_on_Ledger_Entry_Type",
                        Bundle().apply { putString("entry_type", "loanbook") },
                    )
                }

            // Only sets dialogState; nothing is navigated or logged.
            7 -> dialogState.value = true

        }

    }

}
