/*
 * Returns a result chosen by kind. Kind 0 reads its arguments as a Composer and an Int, passes the
 * ic_plus drawable and the white colour to b_2.u, and returns Unit. Any other kind returns the
 * transactionIdentifier of the JournalEntriesResponse passed second. The companion keeps one
 * shared instance per kind.
 */
package app.ledger.ui6

import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.ledger.model.JournalEntriesResponse
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class ActionIconOrIdMapper(val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> {
                val composer = first as Composer
                // Only bits 0, 1 and 3 of second count. For example, 2 and 6 both mask to 2 and
                // then depend on H(), while 3 masks to 3 and always takes the b_2.u branch.
                if ((((second as Number).toInt()) and 0xb) == 2 && (composer as n0.r_2).H()) {
                    (composer as n0.r_2).V()
                } else {
                    com.facebook.imagepipeline.nativecode.b_2.u(
                        z0.n_2.b,
                        drawable.ic_plus,
                        "",
                        kotlin.jvm.internal.l_2.m(color.white, composer),
                        composer,
                        390,
                        0
                    )
                }
                Unit
            }
            else -> (second as JournalEntriesResponse).transactionIdentifier
        }

    companion object {
        @JvmField
        val addIcon = ActionIconOrIdMapper(0)

        @JvmField
        val transactionKey = ActionIconOrIdMapper(1)

        // The name HistoryKeys reads the icon by.
        @JvmField
        val instance = addIcon
    }
}
