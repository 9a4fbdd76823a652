/*
 * Lazy list item shown when there are no ledger entries: an empty state with a title and a prompt
 * string, placed between two vertical spacers of the same 80sdp dimension.
 */
package app.ledger.prompt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import emptystate.EmptyState
import spacing.YSpacer

class EmptyEntriesItem {

    @Composable
    operator fun invoke(p1: LazyItemScope) {
        YSpacer(dimen = com.intuit.sdp.R.dimen._80sdp, modifier = Modifier)
        EmptyState(
            Modifier.fillMaxWidth(1.0f),
            com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.ledgercommon.R.string.no_entries),
            com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.common.R.string.make_ledger_entry_text)
        )
        YSpacer(dimen = com.intuit.sdp.R.dimen._80sdp, modifier = Modifier)
    }

    companion object {
        /**
         * The item holds no state, so one shared instance can serve every call site.
         */
        @JvmField val EMPTY_ITEM = EmptyEntriesItem()
    }
}
