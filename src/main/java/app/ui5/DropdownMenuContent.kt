/*
 * Renders the entries of a dropdown menu as a ColumnScope composable lambda, with one
 * dropdownMenuItem per element of items. The kind decides how items is read: kind 0 as IndexedItem
 * values, kind 1 as ImageActionType values, and any other kind as numbers turned into Int. invoke
 * forwards to renderDropdownItems. That method first checks whether the whole group can be
 * skipped, then builds a click action and a label for each element from onSelect, the element and
 * expanded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import actions.SelectItemAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import callbacks.SelectValueAction
import com.brisaza.ledgercommon.enums.ImageActionType
import app.compose.ComposableLambdas
import kotlin.jvm.internal.Lambda
import labels.ItemLabel
import app.ui.BadgeAndItemLambda
import menu.MenuItems

class DropdownMenuContent(
    val items: List<Any?>,
    val onSelect: (Any?) -> Unit,
    val expanded: MutableState<Boolean>,
    val kind: Int
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    fun renderDropdownItems(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Composer.Empty marks a slot that holds no remembered value yet, which is the case on the
        // first pass through that group.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                // Nothing changed: reuse the previous composition
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 0 builds a fresh SelectItemAction for every element on every pass and does
                // not remember it. An element of another type throws ClassCastException when the
                // loop reads it.
                for (item in items as List<IndexedItem>) {
                    MenuItems.dropdownMenuItem(
                        SelectItemAction(14, onSelect, item, expanded), null, false, null, null,
                        ComposableLambdas.composableLambda(composer, 1786173731, ItemLabel(item, 27)),
                        composer, 196608, 30
                    )
                }
            }

            1 -> {
                // Masking with 0x51 keeps bits 0, 4 and 6. The body is skipped only when they read
                // exactly 16 and the composer is skipping. For example, changed 16 can skip, while
                // 17 has bit 0 set and always renders.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                for (element in items as List<ImageActionType>) {
                    val composerImpl = composer as ComposerImpl
                    // Each element gets its own replaceable group with a fixed key, so its
                    // remembered action keeps a slot of its own across passes.
                    composerImpl.startReplaceableGroup(54518804)
                    // Using or instead of || makes both changed calls run every time. Each call
                    // reads and updates its own slot, so skipping one would shift every slot after
                    // it.
                    val inputsChanged = composerImpl.changed(onSelect) or composerImpl.changed(element)
                    var remembered = composerImpl.rememberedValue()
                    // A new action is built and stored only on the first pass or when onSelect or
                    // the element changed. Otherwise the stored object is reused.
                    if (inputsChanged || remembered === empty) {
                        remembered = SelectItemAction(15, onSelect, element, expanded)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.endReplaceableGroup()
                    MenuItems.dropdownMenuItem(
                        onClick, null, false, null, null,
                        ComposableLambdas.composableLambda(composerImpl, 1978300673, ItemLabel(element, 29)),
                        composerImpl, 196608, 30
                    )
                }
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                for (item in items as List<Number>) {
                    // Each number is truncated, so 3.7 becomes 3. The Int is what gets compared,
                    // remembered and passed to BadgeAndItemLambda.
                    val ledgerType = item.toInt()
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-1366421844)
                    val inputsChanged = composerImpl.changed(onSelect) or composerImpl.changed(ledgerType)
                    var remembered = composerImpl.rememberedValue()
                    if (inputsChanged || remembered === empty) {
                        remembered = SelectValueAction(onSelect, ledgerType, expanded, 7)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.endReplaceableGroup()
                    MenuItems.dropdownMenuItem(
                        onClick, null, false, null, null,
                        ComposableLambdas.composableLambda(composerImpl, 1216159616, BadgeAndItemLambda(ledgerType, 4)),
                        composerImpl, 196608, 30
                    )
                }
            }
        }
    }

    /**
     * Every kind makes the same call, because renderDropdownItems switches on kind itself.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> renderDropdownItems(scope, composer, changed)
            1 -> renderDropdownItems(scope, composer, changed)
            else -> renderDropdownItems(scope, composer, changed)
        }
    }
}
