/*
 * Emits one item of the trip sheet's list per instance, with the kind fixed at construction and
 * six shared instances in the companion for kinds 0 to 5. The ItemScope parameter of drawItem and
 * invoke is never read, so it does not change the output.
 */
package app.hilt

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.dispatch3.ItemScope
import app.tripui.EmptyTripCard
import com.intuit.sdp.R
import com.brisaza.ledgercommon.R as LedgerR

// List items of the trip sheet: the empty-trip card or a spacer, picked by kind.
class TripListItemComposable(private val kind: Int) {

    @Composable
    fun drawItem(scope: ItemScope) {
        when (kind) {
            // Kinds 0 and 3 render the identical card with the select-trip title and the
            // empty-trip message.
            0, 3 ->
                EmptyTripCard(
                    modifier = Modifier,
                    title = stringResource(LedgerR.string.select_trip),
                    message = stringResource(LedgerR.string.empty_trip_text),
                )
            // Kinds 1 and 4 give a 32 sdp gap; 2, 5 and any other kind fall through to the 100 sdp
            // gap.
            1, 4 ->
                Spacer(Modifier.height(dimensionResource(R.dimen._32sdp)))
            else ->
                Spacer(Modifier.height(dimensionResource(R.dimen._100sdp)))
        }
    }

    @Composable
    operator fun invoke(scope: ItemScope) = drawItem(scope)

    companion object {
        @JvmField val emptyTripLarge = TripListItemComposable(0)
        @JvmField val spacerSmall = TripListItemComposable(1)
        @JvmField val spacerLarge = TripListItemComposable(2)
        @JvmField val emptyTripSmall = TripListItemComposable(3)
        @JvmField val spacerSmallTop = TripListItemComposable(4)
        @JvmField val spacerLargeTop = TripListItemComposable(5)
    }
}
