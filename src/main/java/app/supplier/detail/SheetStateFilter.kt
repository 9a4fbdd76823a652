package app.supplier.detail

import androidx.compose.material.ModalBottomSheetValue

internal class SheetStateFilter(
    private val kind: Int,
) : (ModalBottomSheetValue) -> Boolean? {
    
    // kind 0 always yields null; any other kind rejects the half-expanded state
    override fun invoke(value: ModalBottomSheetValue): Boolean? = when (kind) {
        0 -> null
        else -> value != ModalBottomSheetValue.HalfExpanded
    }
    
    /**
     * Any kind other than 0 behaves like 1, so these two shared instances cover every behaviour.
     */
    companion object {
        val NULL_CHECK = SheetStateFilter(0)
        val NOT_HALF_EXPANDED = SheetStateFilter(1)
    }
}
