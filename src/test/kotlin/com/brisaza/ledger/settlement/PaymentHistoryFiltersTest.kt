/*
 * Opens the payment history from the settlement entry destination, picks Credit in its filter
 * sheet and saves, then checks that the history's view model holds PaymentFilterTypes.CREDIT. No
 * entries are posted, so the test checks only the saved filter value and not the rows in the list.
 */
package com.brisaza.ledger.settlement

import backend.BackendServer
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.PaymentFilterTypes
import com.brisaza.ledger.R
import com.brisaza.ledger.settlement.view.PaymentHistoryFragment
import com.brisaza.ledgercommon.R as LedgerCommonR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J17: the payment history's filter sheet saves the chosen payment type, and the history shows with it. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentHistoryFiltersTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun creditFilterIsSavedForTheHistory() {
        val screen = LedgerScreen(server, "03005550409")
        screen.open()
        val nav = screen.nav
        // Navigates to the settlement entry destination by its id with no arguments, only to reach
        // its history action.
        nav.navigate(R.id.settlementEntryFragment)
        // What the settlement entry's history action opens, then the history's filter.
        nav.navigate(R.id.action_settlementEntryFragment_to_paymentHistoryFragment)
        screen.awaitDestination(R.id.paymentHistoryFragment)
        // The fragment is held before the sheet opens, so the final check reads the same view
        // model after the sheet closes.
        val history = screen.host.childFragmentManager.primaryNavigationFragment as PaymentHistoryFragment
        nav.navigate(R.id.action_paymentHistoryFragment_to_paymentHistoryFiltersBottomSheet)
        screen.tap(screen.app.getString(LedgerCommonR.string.credit))
        screen.tap(screen.app.getString(CommonR.string.save))
        screen.awaitDestination(R.id.paymentHistoryFragment)
        assertEquals(PaymentFilterTypes.CREDIT, history.viewModel.paymentFilter.value)
    }
}
