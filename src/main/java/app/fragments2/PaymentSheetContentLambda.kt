/*
 * Renders the call-support sheet in two passes, chosen by a private mode. The outer pass gives
 * SheetContent.BottomSheet a content lambda. That lambda builds a second instance that draws a
 * white Column with rounded top corners and centred content, holding the fragment's body. Only the
 * argument order of the two public constructors picks the mode, so swapping arguments switches
 * passes.
 */
package app.fragments2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.sheets.SheetContent
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR

/**
 * Private so that mode can only be 0 or 1, as set by the public constructors.
 */
class PaymentSheetContentLambda private constructor(
    private val mode: Int,
    private val fragment: CallSupportSheetFragment,
    private val dismissable: Boolean,
) {
    /**
     * Fragment first gives mode 0, the body pass, used from inside the container.
     */
    constructor(fragment: CallSupportSheetFragment, dismissable: Boolean) : this(0, fragment, dismissable)

    /**
     * Dismissable first gives mode 1, the container pass, used by createComposeView.
     */
    constructor(dismissable: Boolean, fragment: CallSupportSheetFragment) : this(1, fragment, dismissable)

    // mode 0 draws the sheet body, mode 1 wraps it in the sheet container
    @Composable
    fun render() {
        // Every mode other than 0 takes the container branch, and only 1 can reach it.
        when (mode) {
            0 ->
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clip(
                                RoundedCornerShape(
                                    topStart = dimensionResource(R.dimen._16sdp),
                                    topEnd = dimensionResource(R.dimen._16sdp),
                                ),
                            ).background(
                                colorResource(
                                    CommonR.color.white,
                                ),
                            ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // remember keyed on the fragment keeps one close lambda across recompositions,
                    // replacing it only if a different fragment instance arrives.
                    fragment.renderBody(
                        dismissable,
                        // What app.callbacks.LambdaDispatcher's kind 3 does.
                        remember(fragment) { { fragment.dismiss() } },
                    )
                }
            else ->
                SheetContent.BottomSheet(dismissable) {
                    // The nested instance is always mode 0, so it draws the body instead of
                    // building another container.
                    PaymentSheetContentLambda(fragment, dismissable).render()
                }
        }
    }
}
