/*
 * Offers two one-argument functions, chosen by kind. Kind 0 returns true for any
 * ModalBottomSheetValue except HalfExpanded, so Hidden and Expanded both give true. Any other kind
 * ignores its argument and returns null.
 */
package app.ledger.ui6

import androidx.compose.material.ModalBottomSheetValue
import kotlin.jvm.internal.Lambda

class SheetNotHalfExpandedPredicate(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(it: Any?): Any? =
        when (kind) {
            0 -> (it as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            else -> null
        }

    companion object {
        @JvmField
        val notHalfExpanded = SheetNotHalfExpandedPredicate(0)

        @JvmField
        val nullResult = SheetNotHalfExpandedPredicate(1)
    }
}
