package shipment.bid

import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

/**
 * Runs onUserId with the id of each non-null user the preference manager's user flow emits.
 * progressState is set true around each run, and null users are skipped.
 */
suspend fun ShipmentFlowCollector(viewModel: ShipmentViewModel, onUserId: suspend (Int) -> Unit) {
    viewModel.getPreferenceManager().userFlow().collect { user ->
        user?.let { current ->
            viewModel.progressState.value = Loading(isLoading = true)
            onUserId(current.id)
            // The flag is cleared only after onUserId returns.
            viewModel.progressState.value = Loading(isLoading = false)
        }
    }
}
