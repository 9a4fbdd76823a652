/*
 * Click action for the add-vehicle fields, chosen by mode. Mode 0 opens the variant sheet and mode
 * 1 opens the type sheet, and each then sets the focus state to true. Any other mode passes the
 * focus state and an AddVehicleAction to b_2.Z1.
 */
package app.fleet.ui

import com.brisaza.fleet.view.AddVehicleFragment

class AddVehicleFocusAction(
    private val fragment: AddVehicleFragment,
    private val focusState: androidx.compose.runtime.MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {

    /**
     * This constructor fixes mode at 2, so invoke always takes the else branch.
     */
    constructor(focusState: androidx.compose.runtime.MutableState<Boolean>, fragment: AddVehicleFragment) : this(fragment, focusState, 2)

    override fun invoke() {
        when (mode) {
            0 -> {
                AddVehicleFragment.setVariantSheetOpen(fragment, true)
                focusState.value = true
            }
            1 -> {
                AddVehicleFragment.setTypeSheetOpen(fragment, true)
                focusState.value = true
            }
            else -> {
                com.facebook.imagepipeline.nativecode.b_2.Z1(focusState, AddVehicleAction(fragment, 2))
            }
        }
    }
}
