/*
 * Deletes the current shipment through the ledger's execute call and passes the outcome to
 * deleteShipmentResult.h. b_2.D is called on loadingState with true before the request and with
 * false after it.
 */
package app.digitize.task

import app.di.gateway.DeleteShipmentCoroutine
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import kotlinx.coroutines.CoroutineScope

class DigitizeCountCoroutine(
    private val viewModel: DigitizeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        org.jsoup.parser.b_2.D(null, true, 1, null, viewModel.loadingState)

        viewModel.deleteShipmentResult.h(
            viewModel.transactionRepository.ledger.execute {
                // currentShipmentId is read inside the lambda, so the id used is whatever it holds
                // when execute runs the block.
                viewModel.transactionRepository.DeleteShipmentCoroutine(viewModel.currentShipmentId)
            }
        )

        org.jsoup.parser.b_2.D(null, false, 1, null, viewModel.loadingState)
    }

}
