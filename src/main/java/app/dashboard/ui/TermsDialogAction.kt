/*
 * Runs one of the terms dialog's actions chosen by actionId: 0 dismisses the dialog, 1 loads the
 * driver record, and any other value navigates up.
 */
package app.dashboard.ui

import androidx.navigation.fragment.findNavController
import com.brisaza.trucker.dashboard.home.view.TermsAndConditionsDialogFragment

class TermsDialogAction(
    private val fragment: TermsAndConditionsDialogFragment,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> fragment.dismissAllowingStateLoss()
            1 -> {
                val viewModel = fragment.homeViewModel
                viewModel.loadDriverRecord()
            }

            else -> fragment.findNavController().navigateUp()
        }
    }
}
