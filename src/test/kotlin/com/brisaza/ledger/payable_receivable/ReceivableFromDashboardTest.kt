package com.brisaza.ledger.payable_receivable

import backend.BackendServer
import com.brisaza.common.R as CommonR
import com.brisaza.ledger.R
import com.brisaza.ledger.settlement.LedgerScreen
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.ComposeTaps.texts

/** J17 payable and receivable: the dashboard's Receivable opens the receivable entries, with the credit revenue still due. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReceivableFromDashboardTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun receivableListsTheDueRevenue() {
        val screen = LedgerScreen(server, "03005550432")
        screen.post("ledgers/v2/record-transaction?accountType=REVENUE&amount=5000&paymentModeType=CREDIT&entityId=${screen.contactId}&entityTypeId=19")
        screen.open()
        screen.tap(screen.app.getString(CommonR.string.receivable))
        screen.awaitDestination(R.id.payableReceivableFragment)
        // The receivable total (amount and count) and the customer's entry with the amount due.
        screen.await { texts(screen.activity.window.decorView).takeIf { "5,000 (1)" in it && "Kamran" in it } }
    }
}
