package app.cashbook.sheets

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable

/**
 * SheetItemComposable's animated mark: app.ui.AnimationComposables.toggle (material3's Checkbox) in its composable
 * form, as the vehicle sheet draws its picked row (toggle(true, BooleanToUnitAction.IGNORE)).
 */
object AnimationComposables {
    @Composable
    fun animatedVisibility(checked: Boolean, onCheckedChange: (Boolean) -> Unit?) = Checkbox(checked, { onCheckedChange(it) })
}
