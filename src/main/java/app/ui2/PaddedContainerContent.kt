/*
 * Captures the size, spacing, corner radius, elevation, checked state, colors, border and click
 * handler for FormComponents.ToggleSwitch, then composes the switch with them when invoked.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import forms.FormComponents

internal class PaddedContainerContent(
    private val width: Dp,
    private val height: Dp,
    private val spacing: Dp,
    private val cornerRadius: Dp,
    private val elevation: Dp,
    private val checkedState: MutableState<Boolean>,
    private val backgroundColor: Color,
    private val borderColor: Color,
    private val borderWidth: Dp,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Values are passed by position. Width, height, spacing, cornerRadius, elevation and
        // borderWidth are all Dp, so swapping any of them would still compile but would change the
        // switch's geometry.
        FormComponents.ToggleSwitch(
            width,
            height,
            spacing,
            cornerRadius,
            elevation,
            checkedState,
            backgroundColor,
            borderColor,
            borderWidth,
            onClick,
        )
    }
}
