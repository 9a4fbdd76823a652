/*
 * Lazy list item content that shows ToastUtils.EmptyState with the no_result_found and no_entries
 * strings. Its LazyItemScope and p3 arguments are not read.
 */
package sytaren

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import com.evvotro.tellotalksdk.R
import com.brisaza.ledgercommon.R as LedgerCommonR
import app.ui.common.ToastUtils

object NoEntriesItem : Function3<LazyItemScope, Composer, Int, Unit>
{
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        // NoResultsItem composes exactly the same content, so a change here likely belongs there
        // too.
        ToastUtils.EmptyState(
            Modifier,
            b_2.d2(
                R.string.no_result_found, p2,
            ),
            b_2.d2(
                LedgerCommonR.string.no_entries, p2,
            ), p2, 0,
        )
    }

}
