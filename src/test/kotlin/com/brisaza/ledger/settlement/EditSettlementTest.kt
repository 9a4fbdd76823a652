package com.brisaza.ledger.settlement

import app.ledger.dashboard.DashboardLedgerClient
import app.ledger.dashboard.directSettle
import backend.BackendServer
import com.brisaza.common.R as CommonR
import com.brisaza.ledger.R
import com.brisaza.ledger.model.DirectSettleRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J17: a settlement listed on its entry's details opens its edit screen, and a new amount saved there changes it. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditSettlementTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun settlementIsEditedFromItsEntrysDetails() {
        val screen = LedgerScreen(server, "03005550408")
        val contactId = screen.contactId
        // A revenue of 5000 on credit, 2000 of it settled.
        screen.post("ledgers/v2/record-transaction?accountType=REVENUE&amount=5000&paymentModeType=CREDIT&entityId=$contactId&entityTypeId=19")
        val entry = screen.entries()[0]
        val user = screen.user
        runBlocking { DashboardLedgerClient(user.creator, user.dispatcher).directSettle(DirectSettleRequest("first part", 2000, entry["transactionIdentifier"].asString, contactId), null, null, null) }
        screen.open()
        screen.openDetails(entry)
        screen.tap(screen.app.getString(CommonR.string.edit))
        screen.awaitDestination(R.id.editSettlementDetailsFragment)
        // The amount field holds the settlement's 2000; 1500 is typed and saved.
        screen.typeAmount("1500")
        screen.tap(screen.app.getString(CommonR.string.continue_text))
        screen.awaitDestination(R.id.ledgerExpenseAndRevenueDetailsFragment)
        assertEquals(1500, screen.settledAmount(entry))
    }
}
