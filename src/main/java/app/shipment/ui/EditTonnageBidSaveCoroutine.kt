/*
 * Submits the tonnage entered in the Compose state as a whole-number bid, rounding the float value
 * before handing it to the BidSubmitter.
 */
package app.shipment.ui

import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import app.compose.lambda.BidSubmitter
import app.compose.lambda.submit
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

class EditTonnageBidSaveCoroutine(
    private val viewModel: BidSubmitter,
    private val tonnageInput: MutableState<*>,
) {
    suspend fun save() {
        val num = EditTonnageBidFragment.DEFAULT_INDEX
        // The cast requires a Number in the state; for example 7.4 rounds to 7 and 7.5 rounds to
        // 8.
        val tonnageBid = (tonnageInput.value as Number).toFloat()
        viewModel.submit(tonnageBid.roundToInt())
    }
}
