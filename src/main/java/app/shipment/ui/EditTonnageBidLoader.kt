/*
 * Reads the tonnage input state as a number, rounds it to the nearest Int and submits that value
 * as a bid through the BidSubmitter.
 */
package app.shipment.ui

import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import app.compose.lambda.BidSubmitter
import app.compose.lambda.submit
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

class EditTonnageBidLoader(
    private val viewModel: BidSubmitter,
    private val tonnageInput: MutableState<*>,
) {
    suspend fun load() {
        val num = EditTonnageBidFragment.DEFAULT_INDEX
        // A non-numeric state value makes the cast throw; roundToInt turns 12.5 into 13 and throws
        // on NaN.
        val tonnageBid = (tonnageInput.value as Number).toFloat()
        viewModel.submit(tonnageBid.roundToInt())
    }
}
