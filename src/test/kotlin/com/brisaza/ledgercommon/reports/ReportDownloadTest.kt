/*
 * Signs a fresh user in through stored preferences, opens the TaltaRix report from
 * TaltaRixActivity, and taps Download twice. Without READ_MEDIA_IMAGES, the first tap goes
 * straight to a permission request with no dialog in between, and no file appears. After the
 * permission is granted on the shadow application, the second tap must save one non-empty file in
 * Downloads. That file must start with %PDF and contain "Business report". No entries are seeded,
 * so the document is produced for a user with no transactions.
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
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import com.brisaza.preferences.auth.UserModel
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.TaltaRixActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.ComposeTaps

/** J17: the TaltaRix report's Download asks for the storage permission, then fetches the report document and saves it in Downloads. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportDownloadTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun downloadSavesTheReportDocument() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val user = LedgerTestUser(server, "03005550412")
        // commit() stores the URL synchronously, before the activity is created below.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            // The token keeps its "Bearer " prefix, and the user's phone matches the test user.
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550412"))
        }
        // The Downloads folder is resolved once; saved() re-lists it on each call.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val activity = Robolectric.buildActivity(TaltaRixActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.navController.navigate(R.id.action_taltaRixFragment_to_taltaRixReport)
        // Idling runs the navigation, so the report is the primary navigation fragment on the next
        // line.
        shadowOf(Looper.getMainLooper()).idle()
        val report = host.childFragmentManager.primaryNavigationFragment as TaltaRixReportFragment
        // Only files with this prefix count, so other files in Downloads are ignored; orEmpty()
        // covers a null listing.
        fun saved() = downloads.listFiles().orEmpty().filter { it.name.startsWith("Taltarix_Business_Report__") }
        // Without the permission the download asks for it and fetches nothing.
        ComposeTaps.tap(report.requireView(), "Download")
        // One idle is enough here for the request to be recorded. If none was made,
        // lastRequestedPermission is null and the next line throws.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
        assertTrue(saved().isEmpty())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ComposeTaps.tap(report.requireView(), "Download")
        // Waits for a non-zero length, not just for the name, since the file may be created before
        // its content is written.
        ComposeTaps.idleUntil { saved().isNotEmpty() && saved()[0].length() > 0 }
        val text = saved().single().readText()
        // %PDF is how a PDF file begins; the title text is then searched in the same string.
        assertTrue(text.startsWith("%PDF") && text.contains("Business report"))
    }
}
