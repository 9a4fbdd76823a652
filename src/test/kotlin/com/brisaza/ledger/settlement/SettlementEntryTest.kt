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

/** J17: the dashboard's settlement: a contact picked, then payable or receivable, an amount saved as the contact's settlement. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettlementEntryTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun pickedContactsSettlementIsSaved() {
        val screen = LedgerScreen(server, "03005550406")
        screen.open()
        val app = screen.app
        val host = screen.host
        screen.tap(app.getString(CommonR.string.settlement))
        // The entity step lists the customers; the picked one opens the payable or receivable sheet.
        screen.tap("Kamran")
        screen.awaitDestination(R.id.payableReceivableSelectionSheet)
        val sheetRoot = screen.await { host.childFragmentManager.fragments.last().takeIf { it.isResumed }?.let { (it as androidx.fragment.app.DialogFragment).dialog?.window?.decorView } }
        screen.windows += sheetRoot
        screen.tap(app.getString(CommonR.string.receivable), sheetRoot)
        screen.awaitDestination(R.id.settlementEntryFragment)
        val entry = host.childFragmentManager.primaryNavigationFragment as SettlementEntryFragment
        val model = entry.ledgerCommonViewModel.value
        // The entry resolves the request's contact from the contacts it loads.
        screen.await { model.selectedContactValueState.value }
        // The amount typed into the entry's first field.
        screen.typeAmount("1500")
        screen.tap(app.getString(CommonR.string.save))
        // A saved settlement returns to the dashboard, and the backend holds it for the contact.
        screen.awaitDestination(R.id.ledgerDashboardFragment)
        val settlement = screen.entries()
            .single { it["accountType"].asString.startsWith("SETTLEMENT") }
        assertEquals(1500, settlement["amount"].asInt)
        assertEquals("SETTLEMENT_RECEIVABLE", settlement["accountType"].asString)
    }
}
