/*
 * Re-invokes showOptions for variant 0 or showDeleteOptions for any other variant, passing the
 * stored onDismiss. The incoming changed value is ignored, and updateChangedFlags(changedBits or
 * 1) is passed instead.
 */
package app.fleet.ui

import androidx.compose.runtime.updateChangedFlags
import com.brisaza.fleet.view.VehicleDetailFragment
import androidx.compose.runtime.Composer

/** Recomposes one of the vehicle detail dialogs. */
internal class VehicleDetailOptionsContent(
    private val fragment: VehicleDetailFragment,
    private val onDismiss: Function0<Unit>,
    private val changedBits: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // OR-ing 1 sets the low bit. For example, changedBits 0 or 1 both become 1 before
            // updateChangedFlags.
            0 -> fragment.showOptions(onDismiss, composer, updateChangedFlags(changedBits or 1))
            else -> fragment.showDeleteOptions(onDismiss, composer, updateChangedFlags(changedBits or 1))
        }
    }
}
