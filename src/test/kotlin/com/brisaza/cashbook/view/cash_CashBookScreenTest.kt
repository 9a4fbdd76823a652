package com.brisaza.cashbook.view

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger.calls.LedgerService
import app.ledger.calls.SaveTransactionV3
import backend.BackendServer
import com.brisaza.cashbook.R
import com.brisaza.cashbook.view.main.CashBookFragment
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppTestRunner
import java.time.LocalDate

/** J16 from the app's own wiring: the cash book activity opens its cash book screen, which loads the month's balance. */
@RunWith(AppTestRunner::class)
class CashBookScreenTest {
    @Test
    fun cashBookOpensOnTheBalanceOfTheMonth() {
        val server = BackendServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Context>()
            app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
            val user = LedgerTestUser(server, "03007775500")
            val today = "${LocalDate.now()}T00:00:00"
            runBlocking {
                LedgerService(user.creator, user.dispatcher, Dispatchers.IO).SaveTransactionV3(null, AddEntry(accountType = SelectedEntryType.REVENUE,
                    amount = 4000, ledgerId = 0, dueDate = today, entityTypeId = 1, transactionDate = today, note = "Trip"), null, null)
                AuthPreferenceStore(app).saveAuthToken(user.token)
            }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName("com.brisaza.cashbook.view.CashbookActivity") as Class<Activity>).setup().get()
            val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
            val screen = host.childFragmentManager.fragments.single() as CashBookFragment
            val deadline = System.currentTimeMillis() + 10_000
            while (screen.viewModel().editingEntryState.value == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(4000, screen.viewModel().editingEntryState.value!!.balance)
        } finally {
            server.stop()
        }
    }
}
