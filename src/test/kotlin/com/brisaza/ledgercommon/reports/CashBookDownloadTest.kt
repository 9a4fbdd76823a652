/*
 * Opens the cash book activity as a fresh signed-in test user, goes to the cash book report and
 * taps Download. It then checks that a PDF holding the report title appears in the public
 * Downloads folder. The base URL, token and user are stored, and the media permission granted,
 * before the activity is built.
 */
package com.brisaza.ledgercommon.reports

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Environment
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.cashbook.R
import com.brisaza.cashbook.view.CashbookActivity
import com.brisaza.ledgercommon.reports.view.main.CashBookReportFragment
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.ComposeTaps

/** J17: the cash book report's Download fetches the cash book document and saves it in Downloads. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashBookDownloadTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun downloadSavesTheCashBookDocument() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val user = LedgerTestUser(server, "03005550413")
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550413"))
        }
        // Grants the permission up front through Robolectric's shadow of the application.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The public Downloads folder is where the saved report is looked for below.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val activity = Robolectric.buildActivity(CashbookActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.navController.navigate(R.id.action_cashBookFragment_to_cashBookReport)
        shadowOf(Looper.getMainLooper()).idle()
        val report = host.childFragmentManager.primaryNavigationFragment as CashBookReportFragment
        ComposeTaps.tap(report.requireView(), "Download")
        // Only files whose names start with CashBook_Report__ count; listFiles returns null if the
        // folder doesn't exist, hence orEmpty.
        fun saved() = downloads.listFiles().orEmpty().filter { it.name.startsWith("CashBook_Report__") }
        // The length check keeps an empty file from ending the wait.
        ComposeTaps.idleUntil { saved().isNotEmpty() && saved()[0].length() > 0 }
        val text = saved().single().readText()
        // single() also fails if more than one report was saved; the text must start with the PDF
        // header and contain the report title.
        assertTrue(text.startsWith("%PDF") && text.contains("Cashbook report"))
    }
}
