/*
 * Returns true for every sheet value except HalfExpanded, so Expanded and Hidden both pass.
 */
package app.dashboard2

import androidx.compose.material.ModalBottomSheetValue
import kotlin.jvm.functions.Function1

object NotHalfExpandedCheck : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(value: ModalBottomSheetValue): Boolean = value != ModalBottomSheetValue.HalfExpanded
}
