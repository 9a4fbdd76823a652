/*
 * Wraps an ActiveBidsFilterFragment so that one of its two filter sheets can be drawn as
 * composable content. The integer kind picks the sheet, and the shared count state is passed
 * through to that sheet.
 */
package app.adda.compose

import androidx.compose.runtime.Composable
import com.brisaza.trucker.dashboard.adda.view.ActiveBidsFilterFragment
import androidx.compose.runtime.MutableState

    internal class ActiveBidsFilterContent(
        private val fragment: ActiveBidsFilterFragment,
        private val count: MutableState<Any?>,
        private val kind: Int
    ) {
        @Composable
        fun Content() {
            // Kind 0 selects the order sheet, and any other value, negatives included, selects the
            // status sheet.
            when (kind) {
                0 -> {
                    // The generic cast is not checked at runtime, so a non-Boolean value held in
                    // count fails only when the sheet reads it.
                    fragment.orderSheet(count as androidx.compose.runtime.MutableState<Boolean>)
                }
                else -> {
                    fragment.statusSheet(count as androidx.compose.runtime.MutableState<Boolean>)
                }
            }
        }
    }
