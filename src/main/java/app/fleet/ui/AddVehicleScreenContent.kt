/*
 * Compose content lambda that draws one add-vehicle field from the fragment, chosen by mode. Mode
 * 0 draws the registration number field, mode 1 the vehicle type field, and any other value the
 * variant field.
 */
package app.fleet.ui

import androidx.compose.runtime.updateChangedFlags
import com.brisaza.fleet.view.AddVehicleFragment
import androidx.compose.runtime.Composer

class AddVehicleScreenContent(
    private val fragment: AddVehicleFragment,
    private val changed: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    fun renderContent(composer: Composer) {
        // The lowest bit is forced on before updateChangedFlags; the flags passed to invoke are ignored.
        val updatedFlags = updateChangedFlags(changed or 1)
        when (mode) {
            0 -> fragment.renderRegistrationNumberField(composer, updatedFlags)
            1 -> fragment.renderVehicleTypeField(composer, updatedFlags)
            else -> fragment.renderVehicleVariantField(composer, updatedFlags)
        }
    }

    /**
     * Adapts the Compose (Composer, Int) function shape to renderContent.
     */
    override fun invoke(composer: Composer, flags: Int) = renderContent(composer)
}
