/*
 * A predicate from ModalBottomSheetValue to Boolean. All four modes compute the same result, so
 * the companion instances differ only in their mode value.
 */
package app.ledger.createtransaction

import androidx.compose.material.ModalBottomSheetValue

// Rejects every change to the half-expanded sheet state.
class SheetStatePredicate(val mode: Int) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(state: ModalBottomSheetValue): Boolean =
        when (mode) { 0 -> state != ModalBottomSheetValue.HalfExpanded; 1 -> state != ModalBottomSheetValue.HalfExpanded; 2 -> state != ModalBottomSheetValue.HalfExpanded; else -> state != ModalBottomSheetValue.HalfExpanded }

    /**
     * Shared instances mean callers need not allocate a predicate for each use. For example,
     * PRIMARY returns true for Expanded and false for HalfExpanded.
     */
    companion object {
        @JvmField val PRIMARY = SheetStatePredicate(0)
        @JvmField val SECONDARY = SheetStatePredicate(1)
        @JvmField val TERTIARY = SheetStatePredicate(2)
        @JvmField val QUATERNARY = SheetStatePredicate(3)
    }
}
