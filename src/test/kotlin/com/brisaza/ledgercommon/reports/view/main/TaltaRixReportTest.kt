package com.brisaza.ledgercommon.reports.view.main

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.preferences.auth.UserModel
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.TaltaRixActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J18: the TaltaRix main screen's Report tap opens the TaltaRix report, which shows this month's money got and given. */
@RunWith(start.AppTestRunner::class)
class TaltaRixReportTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun reportTapShowsThisMonthsTotals() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550403")
        val today = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
        OkHttpClient().newCall(Request.Builder()
            .url(server.baseUrl() + "ledgers/v2/record-transaction?accountType=REVENUE&amount=500&ledgerId=0&note=Freight&transactionDate=$today")
            .header("authorization", "Bearer ${user.token}")
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("dummyMultipartBody", "").build()).build()).execute().close()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550403"))
        }
        val activity = Robolectric.buildActivity(TaltaRixActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val root = activity.window.decorView
        val report = app.getString(R.string.report)
        idleUntil { texts(root).contains(report) }
        tap(root, report)
        val got = "${app.getString(R.string.you_got)}: 500.0"
        idleUntil { texts(root).contains(got) }
        assertEquals(R.id.taltaRixReport, host.navController.currentDestination!!.id)
        assertTrue(texts(root).toString(), texts(root).contains(got))
    }
}
