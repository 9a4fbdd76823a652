/*
 * Supplies a lazy-list item lambda that looks up the SpinnerDataItem at each index and has the
 * MultiSelectionBottomSheet render it.
 */
package app.adda.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brisaza.trucker.dashboard.adda.custom.SpinnerDataItem
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet

    /**
     * The lazy list supplies the index, so its item count must not exceed items.size, or the
     * lookup throws IndexOutOfBoundsException.
     */
    internal class MultiSelectionItemContent(
        private val items: ArrayList<SpinnerDataItem>,
        private val sheet: MultiSelectionBottomSheet
    ) {
        // Renders the spinner item at the given list index.
        val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
            sheet.renderSpinnerItem(items[index])
        }
    }
