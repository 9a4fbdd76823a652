/*
 * Holds a predicate that accepts every sheet value except HalfExpanded, and a function that maps
 * any input to null.
 */
package app.notifications

import androidx.compose.material.ModalBottomSheetValue

object SheetStateFilter : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(state: ModalBottomSheetValue): Boolean = state != ModalBottomSheetValue.HalfExpanded
}

object NullResult : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
