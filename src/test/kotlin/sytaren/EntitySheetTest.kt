package sytaren

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.common.model.EntityFilterTypes
import com.brisaza.ledger.filter.LedgerFiltersFragment
import com.brisaza.ledgercommon.createtransaction.view.entity.SelectEntityBottomSheetFragment
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J18: the ledger filter's entity dropdown opens the entity sheet, which lists the user's customers; a pick becomes the filter's contact. */
@RunWith(start.AppTestRunner::class)
class EntitySheetTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun nodes(view: View): Sequence<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        is ViewGroup -> (0 until view.childCount).asSequence().flatMap { nodes(view.getChildAt(it)) }
        else -> emptySequence()
    }

    private fun texts(view: View) = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.toList()

    private fun tap(view: View, label: String) {
        val node = nodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun dropdownOpensTheSheetAndAPickBecomesTheFiltersContact() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550402")
        val contact = """{"fullName":"Bashir Traders","phoneNumber":"03001112233","contactType":"CUSTOMER"}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "ledgers/partner/contact").header("authorization", "Bearer ${user.token}")
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("contact", null, contact.toRequestBody("application/json".toMediaType())).build())
            .build()).execute().close()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550402"))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        host.navController.navigate(R.id.navigation_ledger_dashboard)
        host.navController.navigate(R.id.ledgerFiltersFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val filters = host.childFragmentManager.primaryNavigationFragment as LedgerFiltersFragment
        filters.dashboardViewModel.entityType.value = EntityFilterTypes.CUSTOMER.type
        val root = activity.window.decorView
        idleUntil { texts(root).contains(app.getString(R.string.all_customer)) }
        tap(root, app.getString(R.string.all_customer))
        idleUntil { host.childFragmentManager.fragments.any { it is SelectEntityBottomSheetFragment && it.dialog?.isShowing == true } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<SelectEntityBottomSheetFragment>().single()
        val sheetRoot = sheet.dialog!!.window!!.decorView
        idleUntil { texts(sheetRoot).contains("Bashir Traders") }
        tap(sheetRoot, "Bashir Traders")
        idleUntil { !sheet.isAdded }
        assertEquals("Bashir Traders", filters.commonViewModelLazy.value.entitySelection.value!!.fullName)
        assertEquals(R.id.ledgerFiltersFragment, host.navController.currentDestination!!.id)
        assertFalse(sheet.isAdded)
    }
}
