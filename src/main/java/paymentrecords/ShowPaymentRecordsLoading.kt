package paymentrecords

import com.brisaza.menu.viewmodel.PaymentRecordViewModel
import db.PaymentRecordRequest
import app.ui.LoadingUtils
import app.util2.collectFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Turns loading on, loads payment records for the user from the preference flow, then turns
 * loading off.
 */
class ShowPaymentRecordsLoading(
    private val viewModel: PaymentRecordViewModel,
    private val request: PaymentRecordRequest,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The order matters: the flag is cleared only once collectFlow returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 1) Show our local loading flag
        LoadingUtils.postLoading(true, viewModel.mutableLoadingState)

        // 2) Collect the user and load the matching payment records
        collectFlow(
            viewModel.preferenceManager.userFlow(),
            LoadPaymentRecordsFunction(
                viewModel = viewModel,
                request   = request
            )
        )

        // 3) Turn our local loading flag off
        LoadingUtils.postLoading(false, viewModel.mutableLoadingState)
    }
}
