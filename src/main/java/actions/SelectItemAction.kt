package actions

import androidx.compose.runtime.MutableState

/**
 * A dropdown item's click (app.ui5.DropdownMenuContent): closes the menu, then hands the chosen
 * item to onSelect. kind is the compiled lambda's number (14 for an indexed item, 15 for an image
 * action); both do the same.
 */
class SelectItemAction(
    @JvmField val kind: Int,
    private val onSelect: (Any?) -> Unit,
    private val item: Any?,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onSelect(item)
    }
}
