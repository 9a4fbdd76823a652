/*
 * Packs many small one-argument functions into a single class, keyed by an integer id, with one
 * shared instance for each id from 0 to 24. Each id casts its argument to the type it expects. The
 * sheet-state checks return whether a ModalBottomSheetValue differs from HalfExpanded, the
 * callbacks return Unit or null, and the extractors return a SpinnerDataItem's id.
 */
package app.adda.compose

import androidx.compose.material.ModalBottomSheetValue
import com.brisaza.trucker.dashboard.adda.custom.SpinnerDataItem

class SheetAndSpinnerLambda(private val id: Int) : (Any?) -> Any? {

    /**
     * These instances can be shared between callers because invoke reads only the immutable id.
     */
    companion object {
        val INSTANCE_0 = SheetAndSpinnerLambda(0)
        val INSTANCE_1 = SheetAndSpinnerLambda(1)
        val INSTANCE_2 = SheetAndSpinnerLambda(2)
        val INSTANCE_3 = SheetAndSpinnerLambda(3)
        val INSTANCE_4 = SheetAndSpinnerLambda(4)
        val INSTANCE_5 = SheetAndSpinnerLambda(5)
        val INSTANCE_6 = SheetAndSpinnerLambda(6)
        val INSTANCE_7 = SheetAndSpinnerLambda(7)
        val INSTANCE_8 = SheetAndSpinnerLambda(8)
        val INSTANCE_9 = SheetAndSpinnerLambda(9)
        val INSTANCE_10 = SheetAndSpinnerLambda(10)
        val INSTANCE_11 = SheetAndSpinnerLambda(11)
        val INSTANCE_12 = SheetAndSpinnerLambda(12)
        val INSTANCE_13 = SheetAndSpinnerLambda(13)
        val INSTANCE_14 = SheetAndSpinnerLambda(14)
        val INSTANCE_15 = SheetAndSpinnerLambda(15)
        val INSTANCE_16 = SheetAndSpinnerLambda(16)
        val INSTANCE_17 = SheetAndSpinnerLambda(17)
        val INSTANCE_18 = SheetAndSpinnerLambda(18)
        val INSTANCE_19 = SheetAndSpinnerLambda(19)
        val INSTANCE_20 = SheetAndSpinnerLambda(20)
        val INSTANCE_21 = SheetAndSpinnerLambda(21)
        val INSTANCE_22 = SheetAndSpinnerLambda(22)
        val INSTANCE_23 = SheetAndSpinnerLambda(23)
        val INSTANCE_24 = SheetAndSpinnerLambda(24)
    }

    override operator fun invoke(value: Any?): Any? {
        // A wrongly typed argument throws at the cast, and null also throws in every branch that
        // casts, since each target type is non-null.
        return when (id) {
            // Sheet state checks: reject the half-expanded state
            0 -> (value as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            1 -> (value as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            // For example, Expanded or Hidden gives true and HalfExpanded gives false.
            4, 7, 21, 22, 23 -> (value as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            8 -> (value as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded

            // No-op callbacks
            2 -> {
                // The cast only checks the type, the value is otherwise ignored, and Unit is
                // returned.
                value as Boolean
                Unit
            }
            // These ids never touch the argument, so any value, null included, returns null.
            3, 5, 6 -> null
            16, 17, 18, 19, 20 -> null

            9, 10 -> {
                value as String
                Unit
            }

            // Item ID extractors
            11, 12, 14, 15 -> (value as SpinnerDataItem).id
            // The result is the item's id itself, not the item.
            13 -> (value as SpinnerDataItem).id

            // Ids above 24 fall to the else branch and behave the same way as this one.
            24 -> (value as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded

            else -> (value as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
        }
    }
}
