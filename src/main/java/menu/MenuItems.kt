/*
 * Wraps material's DropdownMenuItem for callers that hand in the composer and a defaults bit mask
 * themselves. The item is built as a composable lambda and invoked with that composer. The content
 * arrives untyped and is cast to a row-scoped composable taking the composer and a changed value
 * of 0.
 */
package menu

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Material's dropdown menu item as the decompiled menus call it, with composer and flags by hand. */
object MenuItems {
    /** defaults bits 1 to 4 leave modifier, enabled, contentPadding and interactionSource at material's defaults. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun dropdownMenuItem(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Each set bit replaces its argument: 2 gives Modifier, 4 gives enabled true, 8 gives the
        // menu's default padding and 16 gives a null interactionSource. A null modifier or padding
        // falls back as well. For example, defaults 10 (2 plus 8) takes the plain Modifier and
        // default padding but keeps enabled and interactionSource as passed.
        val item: @Composable () -> Unit = {
            DropdownMenuItem(
                onClick = onClick,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                contentPadding = if (defaults and 8 != 0 || contentPadding == null) MenuDefaults.DropdownMenuItemContentPadding else contentPadding,
                interactionSource = if (defaults and 16 != 0) null else interactionSource
            ) {
                (content as (RowScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
            }
        }
        (item as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
