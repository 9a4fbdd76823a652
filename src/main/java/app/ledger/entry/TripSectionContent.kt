/*
 * Chooses between two trip sections inside an AnimatedVisibilityScope, depending on which public
 * constructor built the instance. The private constructor only receives the variant through those
 * two overloads, which differ solely in parameter order. Variant 1 shows a trip card only when the
 * view model already holds a selected posted bid. It passes the view model, the visibility flag
 * and that bid into the card's content.
 */
package app.ledger.entry

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.lambda.ScreenContent
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R.drawable
import com.brisaza.ledgercommon.R.string
import ledger.actions.TripCardActions
import ledger.ui.TransactionCard

class TripSectionContent private constructor(
    private val viewModel: LedgerCommonViewModel,
    private val visible: Boolean,
    private val variant: Int
) {

    /**
     * Passing visible first selects variant 0.
     */
    constructor(visible: Boolean, viewModel: LedgerCommonViewModel) : this(
        viewModel, visible, 0,
    )

    /**
     * Passing the view model first selects variant 1. Swapping the argument order changes which
     * section renders.
     */
    constructor(viewModel: LedgerCommonViewModel, visible: Boolean) : this(
        viewModel, visible, 1,
    )

    @Composable
    fun AnimatedVisibilityScope.renderTripContent() {
        when (variant) {
            0 -> b_2.m1(visible, viewModel)
            else -> {
                // Trip details section for add transaction screen
                val selectedTripDetails = viewModel.selectedPostedBid
                // With no selected bid, nothing is emitted, not even the Column.
                if (selectedTripDetails != null) {
                    Column(modifier = Modifier) {
                        org.jsoup.parser.b_2.C(dimen._16sdp, currentComposer, Modifier, currentComposer)
                        // The card is not marked as required, and its click goes to a shared
                        // TripCardActions handler. The body is a ScreenContent that receives the
                        // same bid checked above.
                        TransactionCard(
                            title = string.trip,
                            leadingIcon = drawable.ic_cashbook_trip,
                            requiredField = false,
                            onClick = TripCardActions.ON_CLICK,
                            content = ScreenContent(viewModel, visible, selectedTripDetails, 16),
                        )
                    }
                }
            }
        }
    }
}
