package app.adda.compose

import androidx.compose.runtime.MutableState
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment

/**
 * Submits the bid: the tonne count, the first entered amount, and the second entered amount multiplied by the
 * tonne count, together with the fragment's shipment.
 */
class PlaceBidSubmitLambda(
    val translatableResourceFormatter: PlaceBidTonneFragment,
    val translationContextBuilder: MutableState<String>,
    val textState: MutableState<String>,
    val msisdnState: MutableState<Int>,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        submit()
    }

    fun submit() {
        translatableResourceFormatter.viewModel.placeBid(
            PlaceBidTonneFragment.tonneCount(msisdnState),
            translationContextBuilder.value.toDouble(),
            textState.value.toDouble() * msisdnState.value,
            translatableResourceFormatter.stateModel.shipment,
        )
    }
}
