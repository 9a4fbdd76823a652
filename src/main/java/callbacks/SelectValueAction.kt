package callbacks

import androidx.compose.runtime.MutableState

/**
 * A dropdown item's click for a ledger type (app.ui5.DropdownMenuContent): closes the menu, then
 * hands the type to onSelect. kind is the compiled lambda's number.
 */
class SelectValueAction(
    private val onSelect: (Any?) -> Unit,
    private val value: Int,
    private val expanded: MutableState<Boolean>,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onSelect(value)
    }
}
