/*
 * Draws LanguageFragment's bottom sheet in two passes selected by a private mode. The container
 * pass passes a content lambda to SheetContent.BottomSheet. Inside it, a body-pass instance lays
 * out a start-aligned Column with rounded top corners and the bottom-sheet background, then lets
 * the fragment fill it with languageOptions. Which pass runs depends only on which public
 * constructor's argument order was used.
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
 * The constructor is private, so the public overloads are the only way in and mode stays 0 or 1.
 */
internal class SupportSheetContentLambda private constructor(
    private val mode: Int,
    private val fragment: LanguageFragment,
    private val dismissable: Boolean,
) {
    /**
     * (fragment, dismissable) yields mode 0, the body pass.
     */
    constructor(fragment: LanguageFragment, dismissable: Boolean) : this(0, fragment, dismissable)

    /**
     * (dismissable, fragment) yields mode 1, the container pass.
     */
    constructor(dismissable: Boolean, fragment: LanguageFragment) : this(1, fragment, dismissable)

    // mode 0 draws the sheet body, mode 1 wraps it in the sheet container
    @Composable
    fun render() {
        // Mode 0 draws the body, and anything else falls into the container branch.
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
                                    CommonR.color.bottom_sheet_bg,
                                ),
                            ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The close lambda is remembered per fragment instance, so recompositions pass
                    // languageOptions the same callback object.
                    fragment.languageOptions(
                        dismissable,
                        // What app.callbacks.LambdaDispatcher's kind 4 does.
                        remember(fragment) { { fragment.dismiss() } },
                    )
                }
            else ->
                SheetContent.BottomSheet(dismissable) {
                    // Always built with the fragment-first constructor, so this inner render stops
                    // at the body pass.
                    SupportSheetContentLambda(fragment, dismissable).render()
                }
        }
    }
}
