package app.ledger.ui5

import androidx.compose.material.ModalBottomSheetValue

/**
 * Subclasses take any value; the two non-null variants cast it to ModalBottomSheetValue, so any
 * other type throws ClassCastException.
 */
abstract class SheetNotHalfExpandedPredicate : (Any?) -> Boolean? {

    /** Default content type: every item gets `null`. */
    object EMPTY : SheetNotHalfExpandedPredicate() {
        override fun invoke(state: Any?): Boolean? = null
    }

    /** Rejects a change of the sheet to the half-expanded state. */
    object NOT_HALF_EXPANDED : SheetNotHalfExpandedPredicate() {
        /**
         * Returns false only for HalfExpanded; every other sheet value is allowed.
         */
        override fun invoke(state: Any?): Boolean = (state as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
    }

    /**
     * Same result as EMPTY: null for any input.
     */
    object NOOP : SheetNotHalfExpandedPredicate() {
        override fun invoke(state: Any?): Boolean? = null
    }

    /**
     * Same check as NOT_HALF_EXPANDED.
     */
    object NOT_HALF_EXPANDED_DEFAULT : SheetNotHalfExpandedPredicate() {
        override fun invoke(state: Any?): Boolean = (state as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
    }
}
