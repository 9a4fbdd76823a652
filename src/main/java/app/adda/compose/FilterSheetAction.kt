/*
 * Runs one of the filter dialog's actions, picked by caseIndex. Values 0 to 5 store a
 * FilterSheetTypes in the dialog's view model and then navigate to a selection destination. Every
 * other value copies the checked items of each option list into the view model's selected
 * collections, applies the filters and pops the back stack. The view model is shared state: the
 * sheet type is stored before navigation starts, and all selected collections are rebuilt before
 * applyFilters runs.
 */
package app.adda.compose

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.custom.SpinnerDataItem
import com.brisaza.trucker.dashboard.adda.enums.FilterSheetTypes
import com.brisaza.trucker.dashboard.adda.view.AddaFiltersDialog

class FilterSheetAction(
    val dialog: AddaFiltersDialog,
    val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                dialog.viewModel
                dialog.viewModel.setFilterSheetType(FilterSheetTypes.SHIPMENTTYPE)
                // Cases 0 to 4 share the action_Adda_to_Selection route and differ only in the
                // sheet type they store.
                NavHostFragment.findNavController(dialog).navigate(u4.a_2(R.id.action_Adda_to_Selection))
            }
            1 -> {
                dialog.viewModel
                dialog.viewModel.setFilterSheetType(FilterSheetTypes.PICKUP)
                NavHostFragment.findNavController(dialog).navigate(u4.a_2(R.id.action_Adda_to_Selection))
            }
            2 -> {
                dialog.viewModel
                dialog.viewModel.setFilterSheetType(FilterSheetTypes.DROPOFF)
                NavHostFragment.findNavController(dialog).navigate(u4.a_2(R.id.action_Adda_to_Selection))
            }
            3 -> {
                dialog.viewModel
                dialog.viewModel.setFilterSheetType(FilterSheetTypes.GOODS)
                NavHostFragment.findNavController(dialog).navigate(u4.a_2(R.id.action_Adda_to_Selection))
            }
            4 -> {
                dialog.viewModel
                dialog.viewModel.setFilterSheetType(FilterSheetTypes.VEHICLES)
                NavHostFragment.findNavController(dialog).navigate(u4.a_2(R.id.action_Adda_to_Selection))
            }
            5 -> {
                dialog.viewModel
                dialog.viewModel.setFilterSheetType(FilterSheetTypes.LOADBOARD)
                // LOADBOARD is the only sheet type that navigates through
                // action_load_board_selection_sheet.
                NavHostFragment.findNavController(dialog).navigate(u4.a_2(R.id.action_load_board_selection_sheet))
            }
            else -> {
                // Rebuild the applied selections from the currently checked items
                dialog.viewModel.getSelectedPickups().clear()
                // Clearing every collection first means items unchecked since the last apply are
                // dropped, and items that stay checked are not added twice.
                dialog.viewModel.selectedPickupsFlow.value.clear()
                dialog.viewModel.getSelectedDropoffs().clear()
                dialog.viewModel.getSelectedGoodTypes().clear()
                dialog.viewModel.getSelectedVehicleTypes().clear()
                // Each item is cast to SpinnerDataItem, so an item of another type throws
                // ClassCastException; only items whose isSelected value is true are kept.
                for (item in dialog.viewModel.getPickupItems()) {
                    if ((item as SpinnerDataItem).isSelected.value) {
                        dialog.viewModel.getSelectedPickups().add(item)
                    }
                }
                // The list inside selectedPickupsFlow is rebuilt from getLocationItems, while
                // getSelectedPickups is rebuilt from getPickupItems above.
                for (item in dialog.viewModel.getLocationItems()) {
                    if ((item as SpinnerDataItem).isSelected.value) {
                        dialog.viewModel.selectedPickupsFlow.value.add(item)
                    }
                }
                for (item in dialog.viewModel.getDropoffItems()) {
                    if ((item as SpinnerDataItem).isSelected.value) {
                        dialog.viewModel.getSelectedDropoffs().add(item)
                    }
                }
                for (item in dialog.viewModel.getGoodTypeItems()) {
                    if ((item as SpinnerDataItem).isSelected.value) {
                        dialog.viewModel.getSelectedGoodTypes().add(item)
                    }
                }
                for (item in dialog.viewModel.getVehicleTypeItems()) {
                    if ((item as SpinnerDataItem).isSelected.value) {
                        dialog.viewModel.getSelectedVehicleTypes().add(item)
                    }
                }
                // applyFilters runs only after all five collections are rebuilt; the dialog's
                // destination is then popped off the back stack.
                dialog.viewModel.applyFilters(null)
                NavHostFragment.findNavController(dialog).popBackStack()
            }
        }
    }
}
