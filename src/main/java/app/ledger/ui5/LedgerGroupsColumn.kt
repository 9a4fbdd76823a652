/*
 * Lays out grouped ledger entries in a full-width vertical lazy list. Building the items is passed
 * to LedgerGroupsLazyColumn with the same kind, groups, view model and callback.
 */
package app.ledger.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import z0.a_2 as Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.navigation.AddaFragmentComponentCallback
import com.intuit.sdp.R
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.AccountEntryDtoList

class LedgerGroupsColumn(
    private val kind: Int,
    private val groups: Map<String, List<AccountEntryDtoList>>,
    private val viewModel: LedgerCommonViewModel,
    private val callback: AddaFragmentComponentCallback,
) {
    /**
     * Each time the list content runs, a new LedgerGroupsLazyColumn is made. It keeps only its
     * constructor values, so nothing carries over between runs.
     */
    @Composable
    fun LedgerGroupsColumnContent() {
        // Spacing comes from sdp dimension resources: 16 on the left and right, 16 above and below
        // the content, and 8 between items.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen._16sdp)),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(vertical = dimensionResource(R.dimen._16sdp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8sdp)),
            horizontalAlignment = Alignment.x,
        ) { LedgerGroupsLazyColumn(kind, groups, viewModel, callback).invoke(this) }
    }
}
