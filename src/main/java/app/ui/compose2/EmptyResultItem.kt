/*
 * Supplies a lazy-list item that shows an empty state, titled from the no-result string and
 * subtitled from the ledger module's no-entries string.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import com.evvotro.tellotalksdk.R
import com.brisaza.ledgercommon.R as LedgerR
import app.ui.common.ToastUtils.EmptyState

/**
 * List item shown when there are no contacts to display.
 */
internal object EmptyResultItem {

    /**
     * The lambda takes no index, so it fits a single-item slot rather than per-element content.
     */
    internal val emptyResultItem: @Composable LazyItemScope.() -> Unit = {
        EmptyState(
            modifier = Modifier,
            title = b_2.d2(R.string.no_result_found),
            subtitle = b_2.d2(LedgerR.string.no_entries),
        )
    }
}
