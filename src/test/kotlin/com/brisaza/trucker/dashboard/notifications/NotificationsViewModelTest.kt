/*
 * Checks that the notification switches saved by one view model are read back by a second one. The
 * backend user is created first and its id is looked up by username. That id is saved in the
 * preference store the view models read from. The first view model flips two switches and saves
 * them. A fresh view model then fetches the settings, so the values it shows can only come from
 * the backend.
 */
package com.brisaza.trucker.dashboard.notifications

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.flow2.AuthPreferenceStore
import app.gateway2.CoreGatewayHolder
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.notifications.viewmodel.NotificationsViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J7: the notifications screen's settings switches, saved and fetched through its view model. */
@RunWith(start.AppTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationsViewModelTest {
    /**
     * The backend serves the user, the username lookup and the settings endpoints.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun savedSwitchesComeBackOnTheNextFetch() {
        val user = LedgerTestUser(server, "03005550444")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = AuthPreferenceStore(context)
        // Asks the backend for the user by phone and reads the numeric id from the response's data
        // object. The use block closes the response.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03005550444?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        // The view models get this store, so it must hold the user's id before either of them is
        // built.
        runBlocking { store.saveUser(UserModel(id = userId)) }
        // Uses the JDK's Unsafe singleton. Its field is private, so it is made accessible before
        // being read.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // allocateInstance builds a FirebaseAnalytics object without running any of its
        // constructors.
        val analytics = AnalyticsLogger(unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics, false)
        val vm = NotificationsViewModel(store, analytics, CoreGatewayHolder(user.creator, user.dispatcher))
        // The backend's settings start all on.
        vm.pushEnabled.value = false
        vm.soundEnabled.value = true
        // saveNotificationSettings returns a job, and the loop below polls it until it finishes.
        val save = vm.saveNotificationSettings()
        // The save resumes on the main looper.
        while (save.isActive) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        // A new instance, so nothing is left over from the first view model's in-memory state.
        val again = NotificationsViewModel(store, analytics, CoreGatewayHolder(user.creator, user.dispatcher))
        // runBlocking waits here until the fetch returns.
        runBlocking { again.fetchNotificationSettings() }
        // Push was saved off and sound on, so the fetch must return false and then true.
        assertFalse(again.pushEnabled.value)
        assertTrue(again.soundEnabled.value)
    }
}
