package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Composables that the decompiled sheet contents call with their composer. */
object AnimationComposables {
    /** material3's Checkbox; bits 2 to 5 of [defaults] leave the modifier, enabled, colours and interaction source at theirs. */
    @Suppress("UNUSED_PARAMETER")
    fun toggle(
        checked: Boolean, onCheckedChange: ((Boolean) -> Unit?)?, modifier: Modifier?, enabled: Boolean,
        colors: CheckboxColors?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int
    ) {
        val onChange: ((Boolean) -> Unit)? = onCheckedChange?.let { change -> { value -> change(value) } }
        val content: @Composable () -> Unit = {
            if (defaults and 60 == 60) Checkbox(checked, onChange)
            else Checkbox(checked, onChange, modifier ?: Modifier, defaults and 8 != 0 || enabled, colors ?: androidx.compose.material3.CheckboxDefaults.colors(), interactionSource)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
