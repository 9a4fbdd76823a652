/*
 * Signs a fresh user in, with the backend's own id in the stored UserModel, and opens
 * OnBoardingActivity at documentUploadFragment. It taps Upload and waits for the PhotoUploadDialog
 * sheet to resume. It then hands the sheet a small file and checks the backend lists exactly one
 * CNIC_FRONT document for the user. The first checked state in the fragment's view model must then
 * turn true, and Done must start PartnerDashboardActivity. Every wait goes through until(), which
 * idles the main looper between checks, and each result is asserted so a timeout fails at that
 * step.
 */
package com.brisaza.menu

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.hilt.CallbackDispatcher
import app.ledger.LedgerTestUser
import app.tyres.ui.PhotoUploadDialog
import backend.BackendServer
import com.brisaza.menu.documentsupload.view.DocumentUploadFragment
import com.brisaza.onboarding.R
import com.brisaza.onboarding.views.OnBoardingActivity
import com.brisaza.preferences.auth.UserModel
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J24: the sign-up's document upload (onboarding's documentUploadFragment): a picked CNIC picture uploads for the user, Done opens the dashboard. */
@RunWith(start.AppTestRunner::class)
class DocumentUploadTest {
    private val server = BackendServer.start(0)
    /**
     * The application context, used for preferences, resources, the cache folder and the
     * started-activity check.
     */
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val phone = "03005550440"

    @After
    fun stop() = server.stop()

    /**
     * Checks up to 200 times. Between checks it idles the main looper and sleeps 20 ms, about four
     * seconds of sleeping in all. It returns false on timeout instead of throwing, so callers wrap
     * it in assertTrue.
     */
    private fun until(done: () -> Boolean): Boolean {
        repeat(200) { if (done()) return true; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return false
    }

    /**
     * Reads the user's document list from the backend and maps each element of data to its
     * documentTitle string.
     */
    private fun documents(userId: Int) =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "userDocument/$userId/all").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("data").map { d -> d.asJsonObject["documentTitle"].asString } }

    @Test
    fun pickedCnicPictureUploadsAndDoneOpensTheDashboard() {
        val user = LedgerTestUser(server, phone)
        // Looks up the backend id for the phone number, read from data.id.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            // The stored user carries that backend id, which is the id documents() is later
            // queried with.
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = phone))
        }
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        // Navigates by destination id directly, not by an action.
        host.navController.navigate(R.id.documentUploadFragment)
        assertTrue(until { host.childFragmentManager.primaryNavigationFragment is DocumentUploadFragment })
        // The label comes from the shared resources, so it matches whatever text the screen shows.
        val upload = activity.getString(com.brisaza.common.R.string.upload)
        assertTrue(until { start.tap(activity.window.decorView, upload) })
        lateinit var sheet: PhotoUploadDialog
        // Finds the sheet by the tag of its class's canonical name and assigns it to sheet while
        // waiting for it to resume. If it never appears, the assert fails before sheet is read.
        assertTrue(until { (host.childFragmentManager.findFragmentByTag(PhotoUploadDialog::class.java.canonicalName) as PhotoUploadDialog?)?.also { sheet = it }?.isResumed == true })
        // The sheet's picker hands the picked picture on as a file (CallbackDispatcher kind 25).
        CallbackDispatcher(sheet, 25)(File(app.cacheDir, "cnic.png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        // Equality with a one-item list means exactly one document, titled CNIC_FRONT.
        assertTrue(until { documents(userId) == listOf("CNIC_FRONT") })
        val model = (host.childFragmentManager.primaryNavigationFragment as DocumentUploadFragment).getViewModel()
        // The first checked state turns true once the upload is recorded.
        assertTrue(until { model.checkedStates[0].value })
        assertTrue(start.tap(activity.window.decorView, activity.getString(com.brisaza.common.R.string.done)))
        // app is typed as Context, so it is cast to Application for shadowOf. nextStartedActivity
        // is the activity the Done tap asked to start.
        assertEquals("com.brisaza.trucker.dashboard.common.PartnerDashboardActivity", shadowOf(app as android.app.Application).nextStartedActivity.component!!.className)
    }
}
