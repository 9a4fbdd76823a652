/*
 * Predicate over bottom sheet states that answers true for every state except HalfExpanded. For
 * example, Expanded gives true and HalfExpanded gives false. Mode 3, held by LEDGER_FILTER,
 * returns null instead of an answer.
 */
package app.ledger.prompt

import androidx.compose.material.ModalBottomSheetValue

class SheetStateFilter(private val mode: Int) : (ModalBottomSheetValue) -> Boolean? {
    fun isNotHalfExpanded(sheet: ModalBottomSheetValue): Boolean = sheet != ModalBottomSheetValue.HalfExpanded

    override fun invoke(p1: ModalBottomSheetValue): Boolean? = when (mode) {
        // Null here means no decision, unlike false, so callers using LEDGER_FILTER get neither
        // acceptance nor rejection.
        3 -> null
        else -> isNotHalfExpanded(p1)
    }

    companion object {
        val ALL_FILTER = SheetStateFilter(0)
        val TRIP_FILTER = SheetStateFilter(1)
        val BID_FILTER = SheetStateFilter(2)
        val LEDGER_FILTER = SheetStateFilter(3)
        val PROMOTIONAL_FILTER = SheetStateFilter(4)
        val DEFAULT_FILTER = SheetStateFilter(5)
    }
}
