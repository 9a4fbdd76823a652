/*
 * Captures every argument of one SettlementCategoriesFragment.renderEntry call, so the same entry
 * can be drawn again later through a (Composer, Int) callback. invoke forwards the stored values
 * in renderEntry's parameter order, with the composer it is given. The two flag arguments come
 * from the stored changed value with its lowest bit set and from the stored defaultMask, each
 * passed through updateChangedFlags.
 */
package app.ledger.ui6

import androidx.compose.runtime.updateChangedFlags
import com.brisaza.ledger.settlement.view.SettlementCategoriesFragment
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList

class CategoriesContentLambda(
    private val fragment: SettlementCategoriesFragment,
    private val identifier: String,
    private val ledgerName: String,
    private val date: String,
    private val description: String,
    private val amount: Int,
    private val hasAttachments: Boolean,
    private val hasNote: Boolean,
    private val transactions: SnapshotStateList<*>,
    private val colorRes: Int,
    private val linked: Boolean,
    private val changed: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedArg: Int) {
        SettlementCategoriesFragment.renderEntry(
            fragment,
            identifier,
            ledgerName,
            date,
            description,
            amount,
            hasAttachments,
            hasNote,
            transactions,
            colorRes,
            linked,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(defaultMask)
        )
    }

}
