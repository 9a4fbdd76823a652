// Stand-in for the shrunk class of androidx.compose.material's SnackbarKt: a is Snackbar(snackbarData, ...) drawn
// through a hand-passed composer; a set bit of the mask (from bit 1 on) keeps that argument at Snackbar's default.
package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object f6_2 {
    private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

    /** Snackbar(data, actionOnNewLine, shape, backgroundColor, contentColor, actionColor, elevation); no data draws nothing. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        data: SnackbarData?, actionOnNewLine: Boolean, shape: Shape?, backgroundColor: Long, contentColor: Long,
        actionColor: Long, elevation: Float, composer: Composer?, changed: Int, mask: Int,
    ) {
        if (data == null) return
        val content: @Composable () -> Unit = {
            Snackbar(
                data, Modifier,
                if (isDefault(mask, 1)) false else actionOnNewLine,
                if (isDefault(mask, 2) || shape == null) MaterialTheme.shapes.small else shape,
                if (isDefault(mask, 3)) SnackbarDefaults.backgroundColor else Color(backgroundColor.toULong()),
                if (isDefault(mask, 4)) MaterialTheme.colors.surface else Color(contentColor.toULong()),
                if (isDefault(mask, 5)) SnackbarDefaults.primaryActionColor else Color(actionColor.toULong()),
                if (isDefault(mask, 6)) 6.dp else elevation.dp,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer!!, 1)
    }
}
