/*
 * Clears the fragment's editing flag for variant 0, or its deleting flag for any other variant,
 * and then calls onConfirm. The flag is therefore already reset when the callback runs.
 */
package app.fleet.ui

import com.brisaza.fleet.view.VehicleDetailFragment

/** Closes the dialog shown on [VehicleDetailFragment], then runs [onConfirm]. */
internal class VehicleDetailDismissAction(
    private val fragment: VehicleDetailFragment,
    private val onConfirm: () -> Unit,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> fragment.setEditing(false)
            else -> fragment.setDeleting(false)
        }
        onConfirm()
    }
}
