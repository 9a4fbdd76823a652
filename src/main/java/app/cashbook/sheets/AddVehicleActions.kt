/*
 * Holds the add-vehicle sheet's callbacks, with the behaviour chosen by kind. Kind 1 returns the
 * fleet id argument, and kind 0 pops the sheet off the back stack. Any other kind checks the form,
 * showing one toast per failed check. It launches AddVehicleSubmitJob on the view model's scope
 * only when every check passes.
 */
package app.cashbook.sheets

import androidx.lifecycle.viewModelScope
import com.facebook.imageutils.c_2
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet
import com.brisaza.fleet.R
import com.brisaza.fleet.model.response.VehicleVariantType
import kotlinx.coroutines.launch
import q5.ComposeErrors
import app.fleet.addsheet.AddVehicleSubmitJob
import java.io.File

class AddVehicleActions(
    private val sheet: AddVehicleBottomSheet,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 1) {
            // Gives -1 only when the sheet has no arguments bundle; a bundle without FLEETID
            // yields getInt's default of 0.
            return sheet.arguments?.getInt("FLEETID") ?: -1
        }
        performAction()
        return Unit
    }

    private fun performAction() {
        if (kind == 0) {
            ComposeErrors.findNavController(sheet).popBackStack()
        } else {
            submit()
        }
    }

    private fun submit() {
        val typeIndex = sheet.selectedTypeIndex.intValue
        val variantIndex = sheet.selectedVariantIndex.intValue
        var isValid = true

        val name = sheet.licenseText.value
        if (name.isBlank()) {
            ca.ToastUtils.showToast(
                R.string.please_enter_registration_number,
                sheet.requireContext()
            )
            isValid = false
        }
        // One toast is shown when any character is rejected.
        if (name.any { c_2.u(it) }) {
            ca.ToastUtils.showToast(
                R.string.registration_number_is_not_valid,
                sheet.requireContext()
            )
            isValid = false
        }
        if (typeIndex < 0) {
            ca.ToastUtils.showToast(R.string.select_vehicle_type, sheet.requireContext())
            isValid = false
        }
        // Every check runs before this point, so several toasts can appear together; a missing
        // variant shows its toast and skips submission through this else-if without touching
        // isValid.
        if (variantIndex < 0) {
            ca.ToastUtils.showToast(R.string.select_vehicle_size, sheet.requireContext())
        } else if (isValid) {
            val vm = sheet.viewModel
            // The fleet id comes from closeAction's current value, which must hold a Number or the
            // cast throws.
            val fleetId = (sheet.closeAction.value as Number).toInt()
            val variants = vm.selectedVehicleIds.value as List<VehicleVariantType>
            // Model id and vehicle type id both come from the same variant entry, so
            // selectedVariantIndex must be a valid position in selectedVehicleIds.
            val modelId = variants[sheet.selectedVariantIndex.intValue].id
            val registrationNo = sheet.licenseText.value
            val varTypeId = variants[sheet.selectedVariantIndex.intValue].vehicleTypeId
            val emptyFile =
                File.createTempFile("empty", ".jpg")
            // Running in viewModelScope ties the submit job to the view model's lifetime, so it is
            // cancelled when the view model is cleared.
            vm.viewModelScope.launch(
                block = AddVehicleSubmitJob(
                    vm,
                    emptyFile,
                    fleetId,
                    modelId,
                    registrationNo,
                    varTypeId,
                    null
                )
            )
        }
    }
}
