/*
 * Shows an empty-state message in a lazy-list item, using the no_result_found and no_entries
 * strings, unless the check on changed picks the V() path.
 */
package app.ledger.ui6

import com.evvotro.tellotalksdk.R
import com.brisaza.ledgercommon.R.string
import emptystate.EmptyStateMessage
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

class NoResultsContent(arity: Int) : Lambda<Unit>(arity), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6. For example, 16 passes and then depends on H(),
        // while 17 or 80 fail and the message is drawn.
        if ((changed and 0x51) == 16 && (composer as n0.r_2).H()) {
            (composer as n0.r_2).V()
        } else {
            EmptyStateMessage(
                z0.n_2.b,
                com.facebook.imagepipeline.nativecode.b_2.d2(R.string.no_result_found, composer),
                com.facebook.imagepipeline.nativecode.b_2.d2(string.no_entries, composer),
                composer,
                6
            )
        }
    }

    companion object {
        @JvmField
        val instance = NoResultsContent(3)
    }
}
