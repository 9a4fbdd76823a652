package reportscreens

import actions.ReportActions
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel

/**
 * The report's filter row and list (their restart lambdas `FilterRowContent` and
 * `LoadingContentWrapper` call them in decompiled form: composer and flags by hand).
 */
object ReportScreens {

    /** The filter row: the captured content, and a Clear that hands null to the callback. */
    fun FilterScreen(
        actions: ReportActions,
        viewModel: ReportCommonViewModel,
        callback: (Any?) -> Unit,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val ui: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                val inner = androidx.compose.runtime.currentComposer
                content(inner, 0)
                TextButton(onClick = { callback(null) }) { Text(androidx.compose.ui.res.stringResource(com.brisaza.common.R.string.clear)) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The list: a progress bar while [loading] or [refreshing] is set, the captured list content,
     * and Retry (the actions' retry) when the first page failed.
     */
    fun ReportList(
        items: LazyPagingItems<Any>,
        viewModel: ReportCommonViewModel,
        loading: Loading,
        actions: ReportActions,
        content: (Composer, Int) -> Unit,
        refreshing: Boolean,
        composer: Composer,
        changed: Int
    ) {
        val ui: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                if (loading.isLoading || refreshing) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
                if (items.loadState.refresh is LoadState.Error) {
                    TextButton(onClick = { actions.retry(); items.retry() }) { Text(androidx.compose.ui.res.stringResource(com.brisaza.common.R.string.retry)) }
                }
                content(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
