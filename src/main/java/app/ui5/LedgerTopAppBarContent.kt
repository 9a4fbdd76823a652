/*
 * Lays out the content of a top app bar inside a RowScope: a back arrow, a clickable title block
 * with optional leading content and a subtitle, and then up to five trailing items. Every text
 * value and visibility flag is read from the .value fields of TopAppBarState. Clicks and
 * selections are reported through the callbacks that are passed in. The menu's open state lives in
 * the caller's menuExpanded, which is shared with TopAppBarMenu.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.core.R as CoreR
import kotlin.jvm.internal.l_2

@Composable
fun RowScope.LedgerTopAppBarContent(
    isRtl: Boolean,
    onBackClick: () -> Unit,
    onTitleClick: () -> Unit,
    state: TopAppBarState,
    menuExpanded: MutableState<Boolean>,
    onMenuItemClick: (String) -> Unit,
    onActionClick: () -> Unit,
    onSelectionChange: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(SdpR.dimen._64sdp))
            .padding(start = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back arrow is turned around for right-to-left layouts.
        val arrowScale = if (isRtl) -1f else 1f
        // Scaling both axes by -1 mirrors the icon horizontally and vertically, which is the same
        // as a 180-degree turn.
        b_2.u(
            Modifier
                .size(dimensionResource(SdpR.dimen._24sdp))
                .scale(arrowScale, arrowScale)
                .clickable { onBackClick() },
            CoreR.drawable.ic_arrow_back,
            null,
            androidx.compose.ui.res.colorResource(CommonR.color.white),
        )
        // weight(1f) gives the title block all the width left over by the arrow and the visible
        // trailing items, which pushes those items to the end.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable { onTitleClick() },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            state.leadingContent()
            Column {
                b_2.B(
                    text = state.title.value,
                    // The title gets the larger size while there is no subtitle.
                    style = b_2.c1(
                        CommonR.color.white,
                        if (state.subtitle.value.isBlank()) CommonR.dimen.heading_level_2 else CommonR.dimen.normal_text,
                    ),
                    maxLines = 1,
                )
                // The subtitle appears only when its string is non-empty, and it animates in and
                // out as it changes.
                AnimatedVisibility(visible = state.subtitle.value.length > 0) {
                    TopAppBarSubtitle(state)
                }
            }
        }
        // The trailing items keep this fixed order, and each is shown or hidden by its own flag. A
        // hidden item takes no width, so the title block widens to fill the space.
        AnimatedVisibility(visible = state.menuVisible.value) {
            TopAppBarMenu(menuExpanded, onMenuItemClick, state)
        }
        AnimatedVisibility(visible = state.actionVisible.value) {
            TopAppBarAction(state, onActionClick)
        }
        AnimatedVisibility(visible = state.primaryIconVisible.value) {
            TopAppBarPrimaryIcon(state)
        }
        AnimatedVisibility(visible = state.secondaryIconVisible.value) {
            TopAppBarSecondaryIcon(state)
        }
        AnimatedVisibility(visible = state.selectionVisible.value) {
            TopAppBarSelection(onSelectionChange, state)
        }
    }
}
