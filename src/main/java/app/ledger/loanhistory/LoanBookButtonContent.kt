/*
 * Composes a lazy column of loan entries that takes its list state from
 * ListStates.rememberListState and spaces its items 12sdp apart. The modifier is built from the
 * 16sdp and 8sdp dimensions. switching_field only decides whether listIndex 0 or 1 is passed to
 * LoanListContent along with the repository.
 */
package app.ledger.loanhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.intuit.sdp.R
import kotlin.jvm.internal.Lambda
import lazylists.ListStates
import lists.ListComponents
import app.ui.lazy.AddaRepository
import app.ui4.DimensionResources

class LoanBookButtonContent(
    @JvmField val repository: AddaRepository,
    @JvmField val switching_field: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if (switching_field == 0) {
            content(composer, i, 0)
        } else {
            content(composer, i, 1)
        }
    }

    fun content(composer: Composer, i: Int, listIndex: Int) {
        // Skip recomposition when nothing changed.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
            DimensionResources.dimension(R.dimen._16sdp, composer),
            DimensionResources.dimension(R.dimen._8sdp, composer)
        )
        val contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 16, 1)
        val listState = ListStates.rememberListState(composer)
        ListComponents.lazyColumn(
            modifier, listState, contentPadding, false,
            Arrangement.spacedBy(DimensionResources.dimension(R.dimen._12sdp, composer)),
            null, null, false, LoanListContent(repository, listIndex), composer, 384, 232
        )
    }
}
