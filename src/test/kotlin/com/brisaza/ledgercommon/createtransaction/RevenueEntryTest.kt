package com.brisaza.ledgercommon.createtransaction

import android.view.View
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.brisaza.ledger.settlement.LedgerScreen
import com.brisaza.ledgercommon.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.ComposeTaps.texts

/** J17: a revenue entry made on the dashboard's entry form as a user makes it (amount, the business, a category, cash) is listed on the dashboard. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RevenueEntryTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun savedRevenueEntryIsListedOnTheDashboard() {
        val screen = LedgerScreen(server, "03005550407")
        screen.open()
        val app = screen.app
        val dialogs = { screen.host.childFragmentManager.fragments.filterIsInstance<DialogFragment>() }
        // The open sheet's window; a pick on it closes it.
        val sheet = { screen.await { dialogs().lastOrNull()?.takeIf { it.isResumed }?.dialog?.window?.decorView }.also { screen.windows += it } }
        val pick = { text: String, root: View -> screen.tap(text, root); screen.await { dialogs().isEmpty().takeIf { it } } }
        screen.tap(app.getString(R.string.revenue_title))
        screen.awaitDestination(R.id.createTransactionFragment)
        screen.typeAmount("500")
        screen.tap(app.getString(Entity.BUSINESS.resID))
        screen.tap(app.getString(R.string.category))
        pick("Freight", sheet())
        screen.tap(app.getString(R.string.payment_method))
        pick(app.getString(R.string.cash), sheet())
        screen.tap(app.getString(R.string.save))
        screen.awaitDestination(com.brisaza.ledger.R.id.ledgerDashboardFragment)
        screen.await { "500".takeIf { it in texts(screen.activity.window.decorView) } }
    }
}
