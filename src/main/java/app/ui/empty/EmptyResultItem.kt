/*
 * A shared lazy-list item that shows an empty state built from the no_result_found and no_entries
 * strings. It fits anywhere a (LazyItemScope, Composer, Int) item content is expected.
 */
package app.ui.empty

import app.ui.common.ToastUtils
import com.evvotro.tellotalksdk.R
import com.brisaza.ledgercommon.R as LedgerCommonR
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

object EmptyResultItem : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as n0.r_2).H()) {
            (composer as n0.r_2).V()
        } else {
            ToastUtils.EmptyState(
                z0.n_2.b,
                com.facebook.imagepipeline.nativecode.b_2.d2(R.string.no_result_found, composer),
                com.facebook.imagepipeline.nativecode.b_2.d2(LedgerCommonR.string.no_entries, composer),
                composer,
                6
            )
        }
    }
}
