package app.transactions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brisaza.ledgercommon.R
import emptystate.ShowEmptyData
import com.brisaza.common.R as CommonR

/**
 * List item shown when the ledger has no entries.
 */
internal val EmptyLedgerItem: @Composable LazyItemScope.() -> Unit = {
    ShowEmptyData(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.no_entries),
        subTitle = stringResource(id = CommonR.string.make_ledger_entry_text)
    )
}
