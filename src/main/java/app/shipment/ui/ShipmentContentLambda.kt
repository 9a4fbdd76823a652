/*
 * Restart lambda for ShipmentFragment content. Putting paramInt second selects ListContent, and
 * putting it fifth selects EmptyState; both receive the same fragment and three callbacks. The
 * changed argument passed to invoke is ignored: the changedFlags stored at creation, with bit 0
 * set, go through updateChangedFlags, so every replay of the group runs the content with the flags
 * captured when the lambda was built.
 */
package app.shipment.ui

import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ShipmentContentLambda private constructor(
    private val branch: Int,
    private val fragment: ShipmentFragment,
    private val slot1: (Any?) -> Unit,
    private val slot2: (Any?) -> Unit,
    private val slot3: (Any?) -> Unit,
    private val paramInt: Int,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    constructor(
        fragment: ShipmentFragment,
        paramInt: Int,
        slot1: (Any?) -> Unit,
        slot2: (Any?) -> Unit,
        slot3: (Any?) -> Unit,
        changedFlags: Int
    ) : this(0, fragment, slot1, slot2, slot3, paramInt, changedFlags)

    constructor(
        fragment: ShipmentFragment,
        slot1: (Any?) -> Unit,
        slot2: (Any?) -> Unit,
        slot3: (Any?) -> Unit,
        paramInt: Int,
        changedFlags: Int
    ) : this(1, fragment, slot1, slot2, slot3, paramInt, changedFlags)

    fun renderContent(composer: Composer, changed: Int) = when (branch) {
        0 -> ShipmentFragment.ListContent(
            paramInt, updateChangedFlags(changedFlags or 1), composer,
            fragment, slot1, slot2, slot3
        )

        else -> ShipmentFragment.EmptyState(
            paramInt, updateChangedFlags(changedFlags or 1), composer,
            fragment, slot1, slot2, slot3
        )
    }

    override fun invoke(p1: Composer, p2: Int) = renderContent(p1, p2)
}
