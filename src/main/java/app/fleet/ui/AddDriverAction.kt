/*
 * Wraps several fragment operations as one zero-argument function, choosing the operation by an
 * integer variant fixed at construction. Variants 0 and 1 dismiss the image selection sheet and
 * return Unit, 3 returns the selected driver, 4 returns the fleet id argument, and any other value
 * returns a Lazy view model delegate that has not yet been resolved.
 */
package app.fleet.ui

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.view.AddDriverFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.imagepicker.ImageSelectionSheet

class AddDriverAction(private val fragment: AddDriverFragment, private val variant: Int) : () -> Any?{
    override fun invoke(): Any? {
        return when (variant) {
            0 -> return detachFragment()
            1 -> return detachFragment()
            2 -> return createViewModel()
            3 -> return getLedgerViewModel()
            4 -> return getFleetId()
            5 -> return createViewModel()
            else -> return createViewModel()
        }
    }

    private fun detachFragment()
    {
        ImageSelectionSheet.dismissSheet(fragment.childFragmentManager, false)
    }

    /**
     * Null when the fragment has no arguments; a missing key yields the Bundle default of 0.
     */
    private fun getFleetId(): Int? = fragment.arguments?.getInt("FLEETID")
    private fun getLedgerViewModel() = fragment.ledgerCommonViewModel.value.selectedDriver

    // The view model is scoped to the fragment's current navigation graph
    private fun createViewModel() = when(variant) {
            // Only variant 2 gets CommonViewModel here.
            2-> fragment.hiltNavGraphViewModels<CommonViewModel>(fragment.findNavController().graph.id)
        else
        -> fragment.hiltNavGraphViewModels<LedgerCommonViewModel>(fragment.findNavController().graph.id)
    }
}
