/*
 * Entry detail content as a plain function of a Composer and changed flags, so a host can run it
 * directly. invoke casts the composable lambda to that function type and calls it.
 * EntryDetailScreen gets the activity-shared view model through the fragment, collects
 * accountEntriesEvent as state and prints one line per loaded entry.
 */
package entrydetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.transactiondetail.view.EntryDetailFragment

/** The entry detail's content (kind 1): the loaded account entries of the entry, one line each. */
class EntryDetailScreenContent(
    private val isUrdu: Boolean,
    private val fragment: EntryDetailFragment,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Built once per instance, so it always draws for the fragment given at construction.
     */
    private val content: @Composable () -> Unit = { EntryDetailScreen(fragment) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun EntryDetailScreen(fragment: EntryDetailFragment) {
    val viewModel = fragment.getViewModel().value as LedgerCommonViewModel
    // Keying remember on the view model keeps one flow across recompositions. The initial null
    // shows nothing until the first event arrives.
    val result by remember(viewModel) { viewModel.accountEntriesEvent.asFlow() }.collectAsState(null)
    Column(Modifier.padding(16.dp)) {
        // Any result that is not a Success gives null data, and so no lines. A list prints each
        // element, a single value prints once.
        val data = (result as? Resource.Success<*>)?.data
        (data as? List<*> ?: listOfNotNull(data)).forEach { Text(it.toString()) }
    }
}
