/*
 * Draws the plus drawable tinted white as composable content. The companion holds one instance,
 * built with arity 2 to match Function2, for callers to share.
 */
package app.ledger.loanhistory

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brisaza.common.R as CommonR
import com.brisaza.core.R as CoreR
import kotlin.jvm.internal.Lambda

class PlusIconContent(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // For example, i = 2 masks to 2 and may skip, while any value that does not mask to 2
        // draws the icon.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            com.facebook.imagepipeline.nativecode.b_2.u(
                Modifier, CommonR.drawable.ic_plus, "",
                kotlin.jvm.internal.l_2.m(CoreR.color.white, composer), composer, 390, 0
            )
        }
    }

    companion object {
        @JvmField
        val instance = PlusIconContent(2)
    }
}
