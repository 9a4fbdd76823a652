/*
 * Starts a local backend, signs a user up on it, and stores the backend's address, the user's
 * bearer token and the user's id in the app's preferences. All of this happens before the
 * dashboard activity is built, so the activity starts already signed in. The test then runs the
 * main looper until the home fragment's view model holds its summary, its document state and its
 * badge count, and checks each of the three.
 */
package com.brisaza.trucker.dashboard.common

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.home.enums.DocumentReviewType
import com.brisaza.trucker.dashboard.home.view.HomeFragment
import com.google.gson.JsonParser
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

/** J6, J7: a signed-in user's dashboard opens on home, which loads the summary, the documents' state and the notifications' count. */
@RunWith(start.AppTestRunner::class)
class DashboardStartTest {
    /**
     * Port 0 lets the server take any free port, read back through baseUrl(); each test instance
     * starts its own server.
     */
    private val server = BackendServer.start(0)

    /**
     * Runs after each test and ends the server started for that test instance.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun dashboardOpensHomeWithTheUsersSummaryAndDocuments() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550336")
        // The backend's lookup by phone number returns the user's id under data.id; the stored
        // UserModel carries it so home's per-user loads name this user.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03005550336?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        // commit writes synchronously, so the base URL is already stored when the activity built
        // below first reads the preferences.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        // runBlocking waits for both saves to finish before the activity is set up.
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = "03005550336"))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        // The dashboard's navigation graph starts on home.
        assertEquals(R.id.HomeFragment, host.navController.currentDestination!!.id)
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // The answers come back on OkHttp's threads and are posted to the main looper.
        repeat(300) {
            val vm = home.homeViewModel
            if (vm.homeSummary.value != null && vm.profileState.value != null && vm.labelText.value != null) return@repeat
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A positive count comes from the local backend, which offers a new user shipments to bid
        // on.
        assertTrue(home.homeViewModel.homeSummary.value!!.biddableShipmentCount > 0)
        assertEquals(DocumentReviewType.NOT_SUBMITTED, home.homeViewModel.profileState.value!!.reviewTypeName)
        // A new user has no notifications: the toolbar's badge count is 0.
        assertEquals(0, home.homeViewModel.labelText.value)
    }
}
