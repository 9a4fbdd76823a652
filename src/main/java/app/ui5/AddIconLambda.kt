/*
 * Supplies two shared composable content lambdas chosen by variant. Variant 0 draws a white plus
 * icon with the description "Add", and any other variant draws nothing and only lets the composer
 * skip its group.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.DimensionResources.colorResource
import app.ledger.ui.ShowIcon
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import kotlin.jvm.internal.Lambda

class AddIconLambda(val variant: Int) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    companion object {
        @JvmField val addIconLambda = AddIconLambda(0)
        @JvmField val emptyLambda = AddIconLambda(1)
    }

    override fun invoke(p1: Composer?, p2: Int) {
        // The skip test masks p2 with 0xb: p2 = 2 gives 2 and allows a skip, while p2 = 3 gives 3
        // and renders. Whenever the masked value is 2, the composer must be non-null because of
        // the !!.
        when (variant) {
            0 -> {
                // Nothing to recompose: let the composer skip this group
                if ((p2 and 0xb) == 2 && p1!!.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                ShowIcon(
                    Modifier, drawable.ic_plus, "Add", colorResource(color.white, p1),
                    p2 = p1, p3 = 390
                )
            }

            else -> if ((p2 and 0xb) == 2 && p1!!.skipping) {
                p1.skipToGroupEnd()
            }
        }
    }
}
