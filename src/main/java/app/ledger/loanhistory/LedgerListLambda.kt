/*
 * Holds two composable bodies for the ledger list, chosen by switching_field. Index 0 draws the
 * styled additional-options text. Index 1 draws an empty-state message with the no-entries title
 * and the make-an-entry hint. The companion keeps one shared instance of each.
 */
package app.ledger.loanhistory

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerCommonR
import kotlin.jvm.internal.Lambda
import emptystate.EmptyStateMessage
import app.ledger.ui.LedgerScreens

class LedgerListLambda(
    @JvmField val switching_field: Int,
) : Lambda<Unit>(3), Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        if (switching_field == 0) {
            val m = com.facebook.imagepipeline.nativecode.b_2.d2(LedgerCommonR.string.addtional_options, composer)
            LedgerScreens.StyledText(0, CommonR.color.light_gray_text_color, 0, 22, composer, null, m, false)
        } else {
            // With three parameters the unchanged mask is 0x51. For example, changed = 16 gives 16
            // and 0x51 = 16, so the group is skipped when the composer allows it, while changed =
            // 17 gives 17 and the message is drawn. Only this branch checks for skipping; the
            // label branch runs its body whenever it is invoked.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            EmptyStateMessage(
                androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                com.facebook.imagepipeline.nativecode.b_2.d2(LedgerCommonR.string.no_entries, composer),
                com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.make_ledger_entry_text, composer),
                composer, 6
            )
        }
    }

    companion object {
        @JvmField
        val additionalOptionsLabel = LedgerListLambda(0)

        @JvmField
        val emptyEntriesItem = LedgerListLambda(1)
    }
}
