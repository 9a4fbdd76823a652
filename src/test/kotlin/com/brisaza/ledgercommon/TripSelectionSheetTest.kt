package com.brisaza.ledgercommon

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.ComposeTaps.idleUntil
import start.ComposeTaps.nodes
import start.ComposeTaps.tap
import start.ComposeTaps.texts

/** The trip sheet's search on its TIN tab lists only the entries named like the typed text. */
@RunWith(start.AppTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class TripSelectionSheetTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun tinSearchFiltersByTheTypedText() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550432")
        runBlocking {
            for ((name, phone) in listOf("Rashid Goods" to "03001112245", "Kamal Traders" to "03001112246"))
                GatewayHolder(user.creator, user.dispatcher).gatewayAccessor.value.saveLedgerContact(
                    """{"fullName":"$name","phoneNumber":"$phone","contactType":"CUSTOMER"}""".toRequestBody("application/json".toMediaType()), null)
        }
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550432"))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        host.navController.navigate(R.id.action_HomeFragment_to_navigation_ledger_dashboard)
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val revenue = app.getString(com.brisaza.ledgercommon.R.string.revenue_title)
        idleUntil { texts(root).contains(revenue) }
        tap(root, revenue)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CreateTransactionFragment }
        host.navController.navigate(com.brisaza.ledgercommon.R.id.action_CreateTransaction_to_tripSelectionBottomSheet)
        val window = { host.childFragmentManager.fragments.filterIsInstance<TripSelectionBottomSheet>().firstOrNull()?.dialog?.window?.decorView }
        // The names the sheet's list shows, once its window is drawn (the pager lays its pages out when drawn).
        val names = {
            window()?.takeIf { it.width > 0 }?.let { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
            window()?.let { w -> texts(w).filter { it == "Rashid Goods" || it == "Kamal Traders" } }.orEmpty()
        }
        idleUntil { names().size == 2 }
        assertEquals(listOf("Rashid Goods", "Kamal Traders"), names().sorted().reversed())
        start.ComposeTaps.type(window()!!, app.getString(com.brisaza.common.R.string.search_text), "Rashid")
        nodes(window()!!).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!()
        idleUntil { names() == listOf("Rashid Goods") }
        assertEquals(listOf("Rashid Goods"), names())
    }
}
