package com.brisaza.transactionmanagment

import backend.BackendServer
import com.brisaza.transactionmanagment.model.AccountStatementResponse
import com.brisaza.transactionmanagment.views.AccountStatementFragment
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import transaction.binding.AccountStatementBinding

/** The drawer's Transactions opens the signed-in user's account statement, as the backend answers it. */
@RunWith(start.AppTestRunner::class)
class AccountStatementTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun drawerTransactionsShowsTheUsersStatement() {
        var userId = 0
        val dashboard = SignedInDashboard(server, "03005550471") { userId = it; null }
        assertTrue(dashboard.drawer("Transactions"))
        assertTrue(dashboard.idleUntil { dashboard.current is AccountStatementFragment })
        val fragment = dashboard.current as AccountStatementFragment
        assertTrue(dashboard.idleUntil { (fragment.getBinding() as AccountStatementBinding).mAccountStatement != null })
        val statement: AccountStatementResponse = (fragment.getBinding() as AccountStatementBinding).mAccountStatement
        assertEquals(userId.toLong(), statement.accountHolderId.toLong())
        // No paid booking yet: an empty list, and the empty view's flag is on.
        assertTrue(statement.transactionResponseDtos.isEmpty())
        assertTrue(fragment.viewModel.loadingFlag.get())
    }
}
