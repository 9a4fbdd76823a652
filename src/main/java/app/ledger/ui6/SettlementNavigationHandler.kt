/*
 * Turns a confirmation result into a navigation step and casts the argument to Resource, so a
 * value of any other type throws. On success it decides how far back to pop. A non-zero selected
 * id returns past the expense and revenue details screen. Otherwise the screen data's flow flags
 * pick the entity, categories or entry screen, checked in that order. Each pop is inclusive and
 * removes the target screen too.
 */
package app.ledger.ui6

import androidx.navigation.fragment.findNavController
import com.brisaza.base.Resource
import com.brisaza.ledger.R
import com.brisaza.ledger.settlement.view.ConfirmAmountBottomSheet
import preferences.AppPreferences

/**
 * On success pops back to the screen the settlement started from, on error dismisses the sheet
 * and shows the error.
 */
class SettlementNavigationHandler(val sheet: ConfirmAmountBottomSheet) :
    (Any?) -> Unit {
    override fun invoke(resource: Any?) {
        val resource = resource as Resource<*>

        when (resource) {
            is Resource.Success -> {
                val settlementId = sheet.viewModel.selectedId
                // Null and 0 both count as no selection. For example, a selectedId of 0 goes on to
                // the flow checks.
                if (settlementId != null && settlementId != 0) {
                    sheet.findNavController()
                        .popBackStack(R.id.ledgerExpenseAndRevenueDetailsFragment, true)
                } else {
                    when {
                        // Normal flow is checked first, so when both flags are true the tag-flow
                        // branch is never reached. Null screen data falls to the last branch.
                        sheet.tagTransactionsScreenData?.isNormalSettlementFlow == true -> {
                            // Throws when the entity screen is not on the back stack.
                            try {
                                sheet.findNavController()
                                    .getBackStackEntry(R.id.settlementEntityFragment)
                            } catch (e: Exception) {
                                // When the entity screen is absent, this pops to the entry screen
                                // instead and returns, which skips the pop below.
                                sheet.findNavController().popBackStack(
                                    R.id.settlementEntryFragment,
                                    true
                                )
                                return
                            }
                            sheet.findNavController()
                                .popBackStack(R.id.settlementEntityFragment, true)
                        }

                        sheet.tagTransactionsScreenData?.isTagTransactionFlow == true -> {
                            sheet.findNavController()
                                .popBackStack(R.id.settlementCategoriesFragment, true)
                        }

                        else -> {
                            sheet.findNavController()
                                .popBackStack(R.id.settlementEntryFragment, true)
                        }
                    }
                }
            }

            is Resource.ResourceError -> {
                // On error the back stack is not popped; only the sheet is dismissed before the
                // error is shown.
                sheet.dismiss()
                AppPreferences.showError(
                    sheet.requireContext(),
                    resource
                )
            }

            else -> {}
        }
    }
}
