/*
 * Re-invokes drawNameField for variant 0 or drawMobileField for any other variant. The changed
 * value it receives is ignored, and updateChangedFlags(changedBits or 1) is passed instead.
 */
package app.fleet.ui

import androidx.compose.runtime.updateChangedFlags
import com.brisaza.fleet.view.VehicleDetailFragment
import androidx.compose.runtime.Composer

/** Recomposes one of the vehicle detail form fields. */
internal class VehicleDetailSectionContent(private val fragment: VehicleDetailFragment, private val changedBits: Int, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // For example, changedBits 4 is passed on as 5, and 5 stays 5.
            0 -> fragment.drawNameField(composer, updateChangedFlags(changedBits or 1))
            else -> fragment.drawMobileField(composer, updateChangedFlags(changedBits or 1))
        }
    }
}
