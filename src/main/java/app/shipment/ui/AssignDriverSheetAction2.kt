/*
 * Click actions on the assignment sheet that switch between its vehicle and driver lists. Both
 * cases first pass the focus requester to a0.h_2.b, then clear searchQuery and rerun the matching
 * search with an empty string.
 */
package app.shipment.ui

import com.brisaza.common.R
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import util.ToastUtils
import androidx.compose.ui.focus.FocusRequester

class AssignDriverSheetAction2(
    private val focusRequester: FocusRequester,
    private val sheet: AssignDriverSheet,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // caseIndex 0 hides the driver list and resets the vehicle search. Any other value opens
        // the driver list only when at least one vehicle is selected; otherwise it shows the
        // select_a_vehicle toast and leaves the list and query unchanged.
        when (caseIndex) {
            0 -> {
                a0.h_2.b(focusRequester)
                sheet.showDriverList.setValue(false)
                sheet.searchQuery.setValue("")
                sheet.viewModel.vehicleSearch.search("")
            }

            else -> {
                a0.h_2.b(focusRequester)
                if (sheet.selectedVehicles.isNotEmpty()) {
                    sheet.showDriverList.setValue(true)
                    sheet.searchQuery.setValue("")
                    sheet.viewModel.driverSearch.search("")
                } else {
                    val context = sheet.requireContext()
                    ToastUtils.showToast(R.string.select_a_vehicle, context)
                }
            }
        }
    }
}
