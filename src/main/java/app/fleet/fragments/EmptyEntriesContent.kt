/*
 * A lazy-list item that spans the full width with an empty-state block, titled with the no-entries
 * string and subtitled with a prompt string.
 */
package app.fleet.fragments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.base.EmptyState
import com.brisaza.ledgercommon.R

@Composable
fun LazyItemScope.EmptyEntriesContent() {
    // The title and the subtitle come from the resources of two different modules.
    EmptyState(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.no_entries),
        subTitle = stringResource(id = com.brisaza.common.R.string.make_ledger_entry_text)
    )
}
