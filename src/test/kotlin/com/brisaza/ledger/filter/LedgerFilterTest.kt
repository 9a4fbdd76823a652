package com.brisaza.ledger.filter

import backend.BackendServer
import com.brisaza.common.R as CommonR
import com.brisaza.ledger.R
import com.brisaza.ledger.settlement.LedgerScreen
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.ComposeTaps.texts

/** J17 filters: the dashboard's Filter opens the ledger filters; Customers saved there leaves the customers' entries listed. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerFilterTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun customersFilterKeepsTheCustomersEntries() {
        val screen = LedgerScreen(server, "03005550431")
        screen.post("ledgers/v2/record-transaction?accountType=REVENUE&amount=5000&paymentModeType=CREDIT&entityId=${screen.contactId}&entityTypeId=19")
        screen.post("ledgers/v2/record-transaction?accountType=EXPENSE&amount=700&paymentModeType=CASH")
        screen.open()
        screen.await { texts(screen.activity.window.decorView).takeIf { "5,000" in it && "700" in it } }
        screen.tap(screen.app.getString(CommonR.string.filter))
        screen.awaitDestination(R.id.ledgerFiltersFragment)
        screen.tap(screen.app.getString(CommonR.string.customers))
        screen.tap(screen.app.getString(CommonR.string.save))
        screen.awaitDestination(R.id.ledgerDashboardFragment)
        // The expense has no contact: the customers filter leaves it out of the reloaded list.
        screen.await { texts(screen.activity.window.decorView).takeIf { "5,000" in it && "700" !in it } }
    }
}
