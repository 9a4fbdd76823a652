/*
 * Runs one of two navigations through navigator when invoked: variant 0 passes the
 * taltaRixFragment-to-taltaRixReport action id wrapped by u4.a_2, and any other variant passes
 * ActionToContactList for the supplier entity.
 */
package app.fragments

import com.brisaza.taltarix.R
import com.brisaza.ledgercommon.createtransaction.Entity

class NavigateAction(@JvmField val navigator: gn.g_2, @JvmField val variant: Int) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> navigator(
                u4.a_2(R.id.action_taltaRixFragment_to_taltaRixReport),
                "",
                "",
                ""
            )
            else -> {
                val entity = Entity.SUPPLIER
                navigator(
                    ActionToContactList(entity),
                    "",
                    "",
                    ""
                )
            }
        }
    }
}
