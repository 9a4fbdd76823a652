package paymentrecords

import com.brisaza.menu.viewmodel.PaymentRecordViewModel
import db.PaymentRecordRequest
import flowutils.collectFlow
import kotlinx.coroutines.CoroutineScope
import app.report.customer.postLoading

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
        postLoading(
            hasOverrides = true,
            loadingState = viewModel.loadingState
        )

        // 2) Collect the user and load the matching payment records
        viewModel.userPreferenceManager.userFlow().collectFlow(
            LoadPaymentRecordsFunction(
                viewModel = viewModel,
                request   = request
            )
        )

        // 3) Turn our local loading flag off
        postLoading(
            hasOverrides = false,
            loadingState = viewModel.loadingState
        )
    }
}
