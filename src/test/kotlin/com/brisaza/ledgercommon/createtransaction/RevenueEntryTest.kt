package com.brisaza.ledgercommon.createtransaction

import android.view.View
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.brisaza.ledger.settlement.LedgerScreen
import com.brisaza.ledgercommon.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.ComposeTaps.texts

/**
 * J17: revenue entries made on the dashboard's entry form as a user makes them (amount, the business or a contact picked on
 * the entity sheet, a category, cash) are listed on the dashboard, one after the other; an entry's details' Edit updates it.
 */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RevenueEntryTest {
    private val server = BackendServer.start(0)
    private val screen = LedgerScreen(server, "03005550407")
    private val app = screen.app
    private val dialogs = { screen.host.childFragmentManager.fragments.filterIsInstance<DialogFragment>() }
    // The open sheet's window; a pick on it closes it.
    private val sheet = { screen.await { dialogs().lastOrNull()?.takeIf { it.isResumed }?.dialog?.window?.decorView }.also { screen.windows += it } }
    private val pick = { text: String, root: View -> screen.tap(text, root); screen.await { dialogs().isEmpty().takeIf { it } } }

    @After
    fun stop() = server.stop()

    /** Opens the form from the dashboard, types the amount and picks the entity; [party] picks the party, then Freight, cash and Save. */
    private fun saveRevenue(amount: String, entity: Entity, party: () -> Unit) {
        screen.tap(app.getString(R.string.revenue_title))
        screen.awaitDestination(R.id.createTransactionFragment)
        screen.typeAmount(amount)
        screen.tap(app.getString(entity.resID))
        party()
        screen.tap(app.getString(R.string.category))
        pick("Freight", sheet())
        screen.tap(app.getString(R.string.payment_method))
        pick(app.getString(R.string.cash), sheet())
        screen.tap(app.getString(R.string.save))
        screen.awaitDestination(com.brisaza.ledger.R.id.ledgerDashboardFragment)
    }

    @Test
    fun savedRevenueEntriesAreListedOnTheDashboardAndEditedFromTheirDetails() {
        screen.open()
        saveRevenue("500", Entity.BUSINESS) {}
        // A second entry in the same run: its form stays open until its own save answers.
        saveRevenue("300", Entity.BUSINESS) {}
        screen.await { texts(screen.activity.window.decorView).takeIf { "500" in it && "300" in it } }

        // The details' Edit opens the form filled with the entry; its Save updates that entry.
        screen.tap("500")
        screen.awaitDestination(com.brisaza.ledger.R.id.ledgerExpenseAndRevenueDetailsFragment)
        screen.tap(app.getString(com.brisaza.common.R.string.edit))
        screen.awaitDestination(R.id.createTransactionFragment)
        screen.await { texts(screen.activity.window.decorView).takeIf { "Freight" in it && app.getString(R.string.cash) in it } }
        screen.typeAmount("650")
        screen.tap(app.getString(R.string.save))
        screen.await { texts(screen.activity.window.decorView).takeIf { "Rs 650" in it } }
        assertEquals(listOf(300, 650), screen.entries().map { it["amount"].asInt }.sorted())
    }

    @Test
    fun contactPickedFromTheFormsRowIsTheEntrysParty() {
        screen.open()
        saveRevenue("700", Entity.CUSTOMER) {
            screen.tap(app.getString(R.string.customer))
            val root = sheet()
            screen.tap(app.getString(Entity.CUSTOMER.resID), root)
            pick("Kamran", root)
        }
        screen.await { texts(screen.activity.window.decorView).takeIf { "Kamran" in it && "700" in it } }
    }
}
