/*
 * Packs the arguments of one of three composables into a single (Composer?, Int) callback: each
 * public constructor fixes the selector and fills typed Int slots and untyped Any? slots, and
 * invoke casts them back and calls the chosen function, handing the stored change flags with bit
 * 0x1 set to updateChangedFlags.
 */
package app.ledger.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ledger.ui.LedgerScreens
import app.ui3.UiUtils
import com.facebook.imagepipeline.nativecode.b_2
import app.ui.n4_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.RowScope

/**
 * Composable row content; [index] selects the function. For index 1, [p4] holds the change
 * flags and [p5] the default-argument mask, otherwise [p5] holds the change flags.
 */
class ContentLambda private constructor(
    val index: Int,
    val p0: Int,
    val p1: Int,
    val p2: Any?,
    val p3: Any?,
    val p4: Int,
    val p5: Int
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {

    constructor(totalAmount: Int, amount: Int, hasParty: Int?, label: () -> Unit, changed: Int, defaults: Int) : this(
        1, totalAmount, amount, hasParty, label, changed, defaults
    )
    /**
     * Selector 2: hasParty and totalAmount take the Int slots p0 and p1, ahead of the transaction
     * in p2.
     */
    constructor(transaction: n4_2, toNavigate: MutableState<Any?>, hasParty: Int, totalAmount: Int, extra: Int, changed: Int) : this(
        2, hasParty, totalAmount, transaction, toNavigate, extra, changed
    )
    /**
     * Selector 0: the index parameter lands in p0, not in the selector, and the RowScope is kept
     * in p2.
     */
    constructor(totalAmount: RowScope, index: Int, hasParty: Int, partyName: String, extra: Int, changed: Int) : this(
        0, index, hasParty, totalAmount, partyName, extra, changed
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, flags: Int) {
        when (index) {
            0 -> LedgerScreens.renderRowItem(p2 as RowScope, p0, p1, p3 as String, p4, composer, updateChangedFlags(p5 or 0x1))
            1 -> UiUtils.EntryDateField(p0, p1, p2 as Int?, p3 as () -> Unit, composer, updateChangedFlags(p4 or 0x1), p5)
            else -> b_2.k0(p2 as n4_2, p3 as MutableState<Any?>, p0, p1, p4, composer, updateChangedFlags(p5 or 0x1))
        }
    }
}
