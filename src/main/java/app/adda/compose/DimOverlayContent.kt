/*
 * Draws a black element inside an animated-visibility scope and makes it clickable. A tap runs
 * ClearSearchLambda, which empties the search query and hides the keyboard.
 */
package app.adda.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.brisaza.common.R
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet
import app.ui.h3_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.ui4.f_2

internal class DimOverlayContent(
    private val sheet: MultiSelectionBottomSheet,
    private val onDismiss: SoftwareKeyboardController?,
    private val index: Int
) {
    @Composable
    public fun AnimatedVisibilityScope.composeDimOverlay() {
        // The index is passed through unchanged; ClearSearchLambda's branches behave identically
        // for any value.
        val click = ClearSearchLambda(sheet, onDismiss, index)
        val modifier = Modifier.clickable(onClick = click)
        h3_2.c(
            f_2.p(), "", modifier, colorResource(R.color.black)
        )
    }
}
