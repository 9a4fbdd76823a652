/*
 * Maps an index to the single value it hands to callback when invoked. Most indices send a
 * navigation action with no arguments, some send a report mode, an entry type or false, and one
 * sends nothing. Because callback takes Any?, the receiver must tell these value types apart;
 * invoke just runs navigate.
 */
package app.digitize2

import androidx.navigation.ActionOnlyNavDirections
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.digitize.R
import com.brisaza.ledgercommon.reports.enums.Report

class NavigationActionLambda(
    val index: Int,
    val callback: (Any?) -> Unit,
) : Function0<Unit> {

    fun navigate() {
        when (index) {
            0 -> {
                // ActionOnlyNavDirections carries only the action id with an empty argument
                // bundle, so destinations reached this way receive no arguments.
                callback.invoke(ActionOnlyNavDirections(R.id.action_Digitize_to_documentsBottomSheet))
            }

            // Indices 1 and 2 send the same action, as do 3 and 4 and also 5 to 8; only the index
            // differs.
            1 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.fleet.R.id.action_addVehicleFragment_to_imageSelectionSheet))
            }

            2 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.fleet.R.id.action_addVehicleFragment_to_imageSelectionSheet))
            }

            3 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.fleet.R.id.action_vehicleDetailFragment_to_imageSelectionSheet))
            }

            4 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.fleet.R.id.action_vehicleDetailFragment_to_imageSelectionSheet))
            }

            5, 6, 7, 8 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.taltarix.R.id.action_AddContactFragment_to_imageSelectionSheet))
            }

            9 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.taltarix.R.id.action_taltaRixEntryFragment_to_imageSelectionSheet))
            }

            10 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.taltarix.R.id.action_taltaRixEntryFragment_to_imageDisplayDialogFragment))
            }

            11 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_createLoanTransactionFragment_to_documentsBottomSheet))
            }

            12 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_createLoanTransactionFragment_to_notesBottomSheet))
            }

            13 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_settlementEntryFragment_to_documentsBottomSheet))
            }

            14 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_settlementEntryFragment_to_notesBottomSheet))
            }

            15 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.ledgercommon.R.id.action_entry_to_trip_sheet))
            }

            16 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.ledgercommon.R.id.action_entry_to_category_sheet))
            }

            17 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.ledgercommon.R.id.action_entryFragment_to_imageSelectionSheet))
            }

            18 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.ledgercommon.R.id.action_entryFragment_to_imageDisplayDialogFragment))
            }

            // 19, 21 and 23 send Report.DOWNLOAD, while 20, 22 and 24 send Report.SHARE, so in
            // this range odd indices mean download and even indices mean share.
            19, 21, 23 -> {
                callback.invoke(Report.DOWNLOAD)
            }

            20, 22, 24 -> {
                callback.invoke(Report.SHARE)
            }

            25 -> {
                callback.invoke(SelectedEntryType.CLOSE)
            }

            // Sends a plain Boolean false instead of a navigation action.
            26 -> {
                callback.invoke(false)
            }

            // For index 27, callback is not invoked at all.
            27 -> {}
            28 -> {
                callback.invoke(ActionOnlyNavDirections(com.brisaza.onboarding.R.id.action_onBoardingFragment_to_partnersignup))
            }

            else -> {
                // Every index not listed above, including negative ones and 29 or more, falls here
                // and sends the home-to-set-PIN action.
                callback.invoke(ActionOnlyNavDirections(com.brisaza.trucker.R.id.action_HomeFragment_to_SetPinCodeFragment))
            }
        }
    }

    override fun invoke() {
        navigate()
    }
}
