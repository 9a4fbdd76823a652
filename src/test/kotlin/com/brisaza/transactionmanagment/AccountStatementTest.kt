/*
 * Drives the signed-in dashboard to the account statement screen and checks what it shows, against
 * a backend started for each test instance. The first test opens the screen from the drawer and
 * compares the bound statement with the user id the sign-in callback reported. The second test
 * feeds statements straight into the screen's observer and checks that the adapter's rows change
 * only after the main looper runs. Each test waits through the dashboard's idleUntil, because the
 * screen's data arrives asynchronously.
 */
package com.brisaza.transactionmanagment

import android.os.Looper
import app.transactions.base.AccountStatementObserver
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.transactionmanagment.enum_.EntityType
import com.brisaza.transactionmanagment.enum_.TransactionReferenceType
import com.brisaza.transactionmanagment.enum_.TransactionType
import com.brisaza.transactionmanagment.model.TransactionResponse
import com.brisaza.transactionmanagment.model.AccountStatementResponse
import com.brisaza.transactionmanagment.views.AccountStatementFragment
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import transaction.binding.AccountStatementBinding

/** The drawer's Transactions opens the signed-in user's account statement, as the backend answers it. */
@RunWith(start.AppTestRunner::class)
class AccountStatementTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own server, and
     * stop closes it afterwards.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun drawerTransactionsShowsTheUsersStatement() {
        // The sign-in callback sets this to the new user's id, and the test later compares it with
        // the statement's holder id.
        var userId = 0
        val dashboard = SignedInDashboard(server, "03005550471") { userId = it; null }
        assertTrue(dashboard.drawer("Transactions"))
        assertTrue(dashboard.idleUntil { dashboard.current is AccountStatementFragment })
        val fragment = dashboard.current as AccountStatementFragment
        // The binding's statement stays null until the response is bound, so the test idles until
        // it is set before reading it.
        assertTrue(dashboard.idleUntil { (fragment.getBinding() as AccountStatementBinding).mAccountStatement != null })
        val statement: AccountStatementResponse = (fragment.getBinding() as AccountStatementBinding).mAccountStatement
        assertEquals(userId.toLong(), statement.accountHolderId.toLong())
        // No paid booking yet: an empty list, and the empty view's flag is on.
        assertTrue(statement.transactionResponseDtos.isEmpty())
        assertTrue(fragment.viewModel.loadingFlag.get())
    }

    @Test
    fun aNewerStatementReplacesTheShownRowsOnTheMainThread() {
        val dashboard = SignedInDashboard(server, "03005550472")
        assertTrue(dashboard.drawer("Transactions"))
        assertTrue(dashboard.idleUntil { dashboard.current is AccountStatementFragment })
        val fragment = dashboard.current as AccountStatementFragment
        assertTrue(dashboard.idleUntil { (fragment.getBinding() as AccountStatementBinding).mAccountStatement != null })
        // Builds a successful Resource whose transactions differ only by the given ids, with every
        // other field fixed. For example, statement(1, 2) gives two rows with transactionId 1 and
        // then 2.
        fun statement(vararg ids: Long) = Resource.Success(AccountStatementResponse(transactionResponseDtos = ids.map {
            TransactionResponse(it, 1, TransactionType.CREDIT, TransactionReferenceType.BOOKING, "", 100.0, EntityType.BOOKING, 1, "", "", "")
        }))
        val observer = AccountStatementObserver(fragment)
        // The first statement reaches the adapter straight away, with no looper run in between, as
        // the next assertion checks.
        observer(statement(1))
        assertEquals(listOf(1L), fragment.adapter.items.map { it.transactionId })
        // Drains pending main-thread work so nothing left over from the first submission mixes
        // into the next step.
        shadowOf(Looper.getMainLooper()).idle()
        // The rows shown change only when the main thread takes the worked-out difference.
        observer(statement(1, 2))
        // Waits up to 50 × 20 ms, about one second, for the rows to change without running the
        // main looper; the next assertion expects them unchanged.
        repeat(50) { if (fragment.adapter.items.size == 1) Thread.sleep(20) }
        assertEquals(listOf(1L), fragment.adapter.items.map { it.transactionId })
        // The adapter takes the two-row list only once the dashboard runs the main looper.
        assertTrue(dashboard.idleUntil { fragment.adapter.items.map { it.transactionId } == listOf(1L, 2L) })
    }
}
