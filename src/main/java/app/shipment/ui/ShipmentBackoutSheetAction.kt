/*
 * Actions for the sheet that offers edit, acknowledge or assign beside backout, chosen by
 * caseIndex. Index 0 returns the ACTION_WITH_BACKOUT argument. Index 1 launches the acknowledge
 * job, 2 runs the primary step for the sheet's actionType, and anything else opens the backout
 * sheet; all of these return Unit. Index 2 can create an index 1 instance as a dialog's confirm
 * callback, so acknowledging waits for the user. Index 2 and the default both dismiss the current
 * sheet after requesting the next screen or dialog.
 */
package app.shipment.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.brisaza.common.model.BidCategoryType
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.enums.SheetActionWithBackout
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import com.brisaza.trucker.dashboard.shipment.view.ShipmentActionWithBackoutSheet
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import shipment.bid.AcknowledgeBackoutBidJob
import kotlinx.coroutines.launch
import util.ToastUtils

class ShipmentBackoutSheetAction(
    private val sheet: ShipmentActionWithBackoutSheet,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Returns null when the sheet has no arguments; Bundle.getInt gives 0 when the key
                // is absent.
                return sheet.arguments?.getInt("ACTION_WITH_BACKOUT")
            }

            1 -> actionAfterLoad()
            2 -> actionSelectionOne()

            else -> actionDismiss()
        }
        return Unit
    }

    private fun actionAfterLoad() {
        val model: ShipmentViewModel = sheet.viewModel
        // The job runs in viewModelScope, so it is tied to the view model and not to this sheet.
        // The sheet is already dismissed by the time the dialog's confirm fires.
        model.viewModelScope.launch { AcknowledgeBackoutBidJob(model).run() }
    }

    private fun actionSelectionOne() {
        val shipment = sheet.viewModel.currentShipment
        // A missing current shipment counts as not per tonne. Example: a bidCategoryTypeId equal
        // to PER_TONNE.value picks the tonnage screen, while any other id or no shipment picks the
        // vehicle one.
        val isPerTonneBid =
            if (shipment != null) {
                shipment.bidCategoryTypeId == BidCategoryType.PER_TONNE.value
            } else {
                false
            }
        when (sheet.actionType.value) {
            SheetActionWithBackout.EDITORBACKOUT.type -> {
                // shouldNavigateToEdit chooses between an edit bottom sheet on the parent fragment
                // manager and a navigation action from this sheet to the full edit fragment.
                if (!sheet.viewModel.shouldNavigateToEdit()) {
                    if (isPerTonneBid) {
                        val fragmentManager =
                            sheet.parentFragmentManager
                        EditTonnageBidSheet.show(fragmentManager)
                    } else {
                        val fragmentManager =
                            sheet.parentFragmentManager
                        EditVehicleBidSheet.show(fragmentManager)
                    }
                } else {
                    if (isPerTonneBid) {
                        val navController = NavHostFragment.findNavController(sheet)
                        navController.navigate(u4.a_2(R.id.action_ShipmentActionWithBackoutSheet_to_EditTonnageBidFragment))
                    } else {
                        val navController = NavHostFragment.findNavController(sheet)
                        navController.navigate(u4.a_2(R.id.action_ShipmentActionWithBackoutSheet_to_EditVehicleBidFragment))
                    }
                }
            }

            SheetActionWithBackout.ACKNOWLEDGEORBACKOUT.type -> {
                val context = sheet.requireContext()
                // onNegative is null, so declining runs no callback here; confirming runs case 1.
                ToastUtils.showDialog(
                    context = context,
                    title = R.string.alert,
                    message = R.string.do_you_want_to_acknowledge,
                    positiveText = com.brisaza.common.R.string.yes,
                    onPositive = ShipmentBackoutSheetAction(
                        sheet,
                        1
                    ),
                    negativeText = com.brisaza.common.R.string.no,
                    onNegative = null,
                )
            }

            else -> {
                // Any other action type, including an unknown value, opens the driver assignment
                // sheet.
                val fragmentManager =
                    sheet.parentFragmentManager
                AssignDriverSheet.show(fragmentManager)
            }
        }
        // Reached on every branch, so this sheet closes right after the next sheet, screen or
        // dialog is requested. Allowing state loss keeps the dismissal from throwing once the
        // fragment state has been saved.
        sheet.dismissAllowingStateLoss()
    }

    private fun actionDismiss() {
        val fragmentManager = sheet.parentFragmentManager
        // The backout sheet is shown on the same parent manager before this sheet is dismissed.
        BackoutSheet.show(fragmentManager)
        sheet.dismissAllowingStateLoss()
    }
}
