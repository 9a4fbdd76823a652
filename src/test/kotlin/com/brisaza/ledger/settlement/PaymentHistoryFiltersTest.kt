package com.brisaza.ledger.settlement

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.PaymentFilterTypes
import com.brisaza.ledger.R
import com.brisaza.ledger.settlement.view.PaymentHistoryFragment
import com.brisaza.ledgercommon.R as LedgerCommonR
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R as AppR
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J17: the payment history's filter sheet saves the chosen payment type, and the history shows with it. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentHistoryFiltersTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private val windows = mutableListOf<android.view.View>()

    private fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            windows.filter { it.width > 0 && it.height > 0 }
                .forEach { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun creditFilterIsSavedForTheHistory() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550409")
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550409"))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_container_dashboard) as NavHostFragment
        val nav = host.navController
        windows += activity.window.decorView
        nav.navigate(AppR.id.action_HomeFragment_to_navigation_ledger_dashboard)
        nav.navigate(R.id.settlementEntryFragment)
        // What the settlement entry's history action opens, then the history's filter.
        nav.navigate(R.id.action_settlementEntryFragment_to_paymentHistoryFragment)
        await { nav.currentDestination!!.id.takeIf { it == R.id.paymentHistoryFragment } }
        val history = host.childFragmentManager.primaryNavigationFragment as PaymentHistoryFragment
        nav.navigate(R.id.action_paymentHistoryFragment_to_paymentHistoryFiltersBottomSheet)
        await { activity.window.decorView.takeIf { start.tap(it, app.getString(LedgerCommonR.string.credit)) } }
        await { activity.window.decorView.takeIf { start.tap(it, app.getString(CommonR.string.save)) } }
        await { nav.currentDestination!!.id.takeIf { it == R.id.paymentHistoryFragment } }
        assertEquals(PaymentFilterTypes.CREDIT, history.viewModel.paymentFilter.value)
    }
}
