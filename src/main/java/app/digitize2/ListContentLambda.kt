/*
 * Recomposes one of three list composables with the captured items and click handler, chosen by
 * index. Index 0 calls the first one, 1 calls LedgerScreens.selectionList, and any other value
 * calls ListScreens.optionList. invoke casts its arguments and always forwards them to renderList.
 */
package app.digitize2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ledger.ui.LedgerScreens
import app.lists.ListScreens

class ListContentLambda(
    val changedFlags: Int,
    val index: Int,
    val items: List<Any?>,
    val onItemClick: (Any?) -> Unit,
) : Function2<Any?, Any?, Any?> {

    fun renderList(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Bit 0 is set on the captured flags before updateChangedFlags, so 4 becomes 5,
                // which asks the callee to recompose rather than skip; every branch does the same.
                var i = updateChangedFlags(changedFlags or 1)
                com.facebook.imagepipeline.nativecode.b_2.f0(items, onItemClick, composer, i)
            }

            1 -> {
                var i = updateChangedFlags(changedFlags or 1)
                LedgerScreens.selectionList(items, onItemClick, composer, i)
            }

            else -> {
                var i = updateChangedFlags(changedFlags or 1)
                ListScreens.optionList(items, onItemClick, composer, i)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                renderList(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            1 -> {
                renderList(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            else -> {
                renderList(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
