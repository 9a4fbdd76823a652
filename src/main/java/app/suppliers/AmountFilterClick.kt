/*
 * Handles a tap on an amount filter. filterType 1 clears the status, 2 and 3 toggle PAID and DUE
 * against CLEAR, and 0 or any other value leaves the status unchanged. Every branch then calls
 * TaltaRixViewModel.loadEntries after any status change, and branches 2 and 3 also record a
 * tracking event.
 */
package app.suppliers

import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.enums.AmountStatusType

// Interface Function0<Unit>
class AmountFilterClick(
    private val filterType: Int,
    private val viewModel: TaltaRixViewModel
) : () -> Unit {

    override fun invoke() {
        when (filterType) {
            0 -> TaltaRixViewModel.loadEntries(viewModel)
            1 -> {
                viewModel.setAmountStatus(AmountStatusType.CLEAR)
                TaltaRixViewModel.loadEntries(viewModel)
            }
            2 -> {
                // This works as a toggle: from DUE or CLEAR it selects PAID, and pressing again
                // while PAID goes back to CLEAR.
                if (viewModel.getAmountStatus() != AmountStatusType.PAID) {
                    viewModel.setAmountStatus(AmountStatusType.PAID)
                } else {
                    viewModel.setAmountStatus(AmountStatusType.CLEAR)
                }
                TaltaRixViewModel.loadEntries(viewModel)
                viewModel.eventTracker.track("You_Got_View_Filter", null)
            }
            3 -> {
                if (viewModel.getAmountStatus() != AmountStatusType.DUE) {
                    viewModel.setAmountStatus(AmountStatusType.DUE)
                } else {
                    viewModel.setAmountStatus(AmountStatusType.CLEAR)
                }
                TaltaRixViewModel.loadEntries(viewModel)
                viewModel.eventTracker.track("You_Gave_View_Filter", null)
            }
            else -> TaltaRixViewModel.loadEntries(viewModel)
        }
    }

}
