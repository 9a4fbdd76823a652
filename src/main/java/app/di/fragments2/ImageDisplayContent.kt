/*
 * Builds the bottom bar of the image preview dialog and connects its buttons to
 * ImageDisplayActions. Variant 0 shows two equal-width buttons, Remove and Replace, each drawn by
 * an ImageActionContent. Any other variant shows a single Done surface. Each click builds a new
 * ImageDisplayActions for the same fragment and invokes it at once, so no action object outlives
 * the click.
 */
package app.di.fragments2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.string
import com.brisaza.common.R.color
import com.brisaza.ledgercommon.R.color as ledgerColor
import com.brisaza.ledgercommon.imagepicker.ImageDisplayDialogFragment
import app.ledger.ui.renderColoredSurface
import androidx.compose.runtime.currentComposer

class ImageDisplayContent(
    private val variant: Int,
    private val fragment: ImageDisplayDialogFragment
) {

    @Composable
    fun Content(
        scope: AnimatedVisibilityScope
    ) {
        when (variant) {
            0 -> {
                // weight(1f) on both buttons splits the width left inside the padding evenly after
                // the 12sdp gap. For example, 300 units of width minus a 12-unit gap leaves 288,
                // so each button gets 144.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(dimen._16sdp),
                            horizontal = dimensionResource(dimen._12sdp)
                        ),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(dimen._12sdp))
                ) {
                    // Action 0 clears the selection, removes this image from the view model's
                    // lists and dismisses the dialog.
                    IconButton(
                        onClick = { ImageDisplayActions(0, fragment)() },
                        modifier = Modifier
                            .weight(1f)
                            .background(
                                color = colorResource(ledgerColor.light_red_bg),
                                shape = RoundedCornerShape(dimensionResource(dimen._4sdp))
                            ),
                        content = { ImageActionContent.removeAction.Content() }
                    )
                    // Action 1 opens ImageSelectionSheet on the parent fragment manager, and this
                    // dialog is not dismissed.
                    IconButton(
                        onClick = { ImageDisplayActions(1, fragment)() },
                        modifier = Modifier
                            .weight(1f)
                            .background(
                                color = colorResource(color.colorPrimary),
                                shape = RoundedCornerShape(dimensionResource(dimen._4sdp))
                            ),
                        content = { ImageActionContent.replaceAction.Content() }
                    )
                }
            }
            else -> {
                // Done runs action 2, which either dismisses the dialog or pops the back stack,
                // depending on the view model's isActive flag.
                renderColoredSurface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(dimen._16sdp),
                            horizontal = dimensionResource(dimen._12sdp)
                        ),
                    textRes = string.done,
                    onClick = { ImageDisplayActions(2, fragment)() },
                    p2 = currentComposer, p3 = 0
                )
            }
        }
    }
}
