package com.brisaza.ledger.settlement

import backend.BackendServer
import com.brisaza.common.R as CommonR
import com.brisaza.ledger.R
import com.brisaza.ledger.settlement.view.SettlementEntryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J17: an entry's detail settles what is still due on it (a direct settlement through the settlement entry). */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DirectSettlementTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun entryDetailSettlesTheEntry() {
        val screen = LedgerScreen(server, "03005550407")
        // A revenue of 5000 on credit from the customer: all of it still due.
        screen.post("ledgers/v2/record-transaction?accountType=REVENUE&amount=5000&paymentModeType=CREDIT&entityId=${screen.contactId}&entityTypeId=19")
        val entry = screen.entries()[0]
        screen.open()
        screen.openDetails(entry)
        screen.tap(screen.app.getString(CommonR.string.settle_now))
        screen.awaitDestination(R.id.settlementEntryFragment)
        val model = (screen.host.childFragmentManager.primaryNavigationFragment as SettlementEntryFragment).ledgerCommonViewModel.value
        screen.await { model.selectedContactValueState.value }
        screen.typeAmount("2000")
        screen.tap(screen.app.getString(CommonR.string.save))
        // Settled in part, the entry keeps 3000 due, and the screen returns to the dashboard.
        screen.awaitDestination(R.id.ledgerDashboardFragment)
        assertEquals(2000, screen.settledAmount(entry))
    }
}
