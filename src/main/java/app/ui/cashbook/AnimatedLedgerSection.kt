/*
 * Shows grouped ledger entries in a full-width vertical lazy list, meant to sit inside an animated
 * visibility block. It uses 16sdp padding on all sides and 8sdp gaps between items, all taken from
 * sdp dimension resources. LedgerListContent supplies the list body, using the same variant,
 * groups, view model and click callback.
 */
package app.ui.cashbook

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.model.AccountEntryDtoList

class AnimatedLedgerSection(
    private val variant: Int,
    private val groups: Map<String, List<AccountEntryDtoList>>,
    private val viewModel: CashbookViewmodel,
    private val onEntryClick: (Any?, Bundle) -> Unit
) {

    /**
     * The scroll position is remembered across recompositions. It starts over when this composable
     * leaves the composition.
     */
    @Composable
    fun renderAnimatedSection(scope: AnimatedVisibilityScope) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(1f)
                .padding(horizontal = dimensionResource(R.dimen._16sdp)),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(vertical = dimensionResource(R.dimen._16sdp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8sdp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = LedgerListContent(variant, groups, viewModel, onEntryClick)
        )
    }
}
