package app.transactions

import androidx.compose.material.ModalBottomSheetValue

/**
 * Ignores its argument and always returns null.
 */
internal val AlwaysNull: (Any?) -> Any? = { null }

/**
 * Rejects the half-expanded state so the sheet only opens fully or hides.
 */
internal val SheetStateFilter: (ModalBottomSheetValue) -> Boolean = { sheetValue ->
    sheetValue != ModalBottomSheetValue.HalfExpanded
}
