/*
 * Lazy list item content that shows an empty-ledger message built from a modifier, a title and a
 * body text read from string resources. emptyV0Instance and emptyV1Instance are the shared
 * objects.
 */
package app.ledger.ui5

import emptystate.EmptyStateMessage as EmptyState
import androidx.compose.foundation.lazy.LazyItemScope as ItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import com.brisaza.common.R

class EmptyLedgerItemRenderer(private val kind: Int) : (ItemScope, Composer, Int) -> Unit {
    // The lazy item content that FormatterRegistry and FormatterDefaults wrap.
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) = renderEmptyState(scope, composer, changed)


    fun renderEmptyState(scope: ItemScope, composer: Composer, i: Int) {
        // nothing changed and the composer may reuse the previous group
        if ((i and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            // Reached when i masked with 0x51 is exactly 16. For example 0x10 or 0x30 gives 16,
            // but 0x11 gives 17 and draws.
            composer.skipToGroupEnd()
            // Returning here keeps anything from being emitted after the group is skipped.
            return
        }
        val modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
        // The title comes from the ledgercommon no_entries string and the body from the common
        // make_ledger_entry_text string, both read during composition.
        val title = com.facebook.imagepipeline.nativecode.b_2.d2(
            com.brisaza.ledgercommon.R.string.no_entries,
            composer
        )
        val message = com.facebook.imagepipeline.nativecode.b_2.d2(
            R.string.make_ledger_entry_text,
            composer
        )
        EmptyState(modifier, title, message, composer, 6)
    }

    companion object {
        @JvmField val emptyV0Instance = EmptyLedgerItemRenderer(0)
        @JvmField val emptyV1Instance = EmptyLedgerItemRenderer(1)
    }
}
