/*
 * Answers hasMoreContent by reading whatever interval the shared ref holds at that moment and
 * asking the owner about it for this index.
 */
package app.ledger.ui2

import androidx.compose.ui.layout.BeyondBoundsLayout
import kotlin.jvm.internal.Ref

class BooleanCondition(
    val owner: BeyondBoundsModifierLocal,
    val stateRef: Ref.ObjectRef<*>,
    val index: Int
) : BeyondBoundsLayout.BeyondBoundsScope {

    override val hasMoreContent: Boolean
        get() {
            val lambda = stateRef.element as BeyondBoundsInterval
            return owner.hasMoreContent(lambda, index)
        }
}
