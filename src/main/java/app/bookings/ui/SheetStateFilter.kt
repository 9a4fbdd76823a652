package app.bookings.ui

import androidx.compose.material.ModalBottomSheetValue

internal class SheetStateFilter(
    private val index: Int
) : (ModalBottomSheetValue) -> Boolean? {

    fun isNotHalfExpanded(result: ModalBottomSheetValue): Boolean {
        return result != ModalBottomSheetValue.HalfExpanded
    }

    // Only some ids apply the filter; the others yield no answer.
    override fun invoke(result: ModalBottomSheetValue): Boolean? {
        return when (index) {
            // Ids 1 to 4 and 9 reject HalfExpanded and let every other sheet value pass.
            1, 2, 3, 4, 9 -> isNotHalfExpanded(result)
            else -> null
        }
    }
}
