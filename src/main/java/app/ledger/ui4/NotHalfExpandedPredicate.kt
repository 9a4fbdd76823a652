/*
 * A predicate over bottom sheet values that rejects HalfExpanded and accepts every other state.
 */
package app.ledger.ui4

import androidx.compose.material.ModalBottomSheetValue

internal object NotHalfExpandedPredicate : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(it: ModalBottomSheetValue): Boolean = it != ModalBottomSheetValue.HalfExpanded
}
