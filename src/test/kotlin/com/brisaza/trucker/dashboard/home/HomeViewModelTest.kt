/*
 * Builds a home view model over a user signed up on a local backend and runs its loads directly,
 * idling the main looper so their posted results reach the view model's state. The first test
 * loads the summary with no stored user and checks that the documents load leaves its state null.
 * The second test stores the user, runs the documents, PIN, company logo and user tasks, and
 * checks each result. It then applies the returned config and reads it back from the preferences.
 * NoTranslations at the end is shared with HomeScreenTest in this package.
 */
package com.brisaza.trucker.dashboard.home

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cache.LocalizedText
import app.data.ListFetcher
import app.database.DatabaseDao
import app.flow2.AuthPreferenceStore
import app.home.HomeGatewayHolder
import app.ledger.LedgerTestUser
import app.ledger2.LanguagePreferences
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.common.model.HasPinResponse
import com.brisaza.preferences.auth.UserConfigResponse
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.home.enums.DocumentReviewType
import com.brisaza.trucker.dashboard.home.model.DocumentState
import com.google.gson.JsonParser
import hometasks.UserModelCollector
import okhttp3.OkHttpClient
import okhttp3.Request
import com.brisaza.internationalization.data.db.entities.InternationalizationEntity
import com.brisaza.trucker.dashboard.home.model.HomeResponse
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt
import data.DataManager
import events.FacebookEventsLogger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import remoteconfig.RemoteConfigRepository
import session.SessionManager
import tooltip.TooltipManager

/** J6: the home screen's loads, through the home view model and its tasks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * The first test uses the default phone, and the second signs up a different number.
     */
    private fun viewModel(phone: String = "03005550333"): HomeViewModel {
        val user = LedgerTestUser(server, phone)
        val context = ApplicationProvider.getApplicationContext<Context>()
        return HomeViewModel(HomeGatewayHolder(user.creator, user.dispatcher), AuthPreferenceStore(context), null, SessionManager { _, _ -> },
            TooltipManager(), RemoteConfigRepository(RemoteConfigKt.getRemoteConfig(Firebase)), FacebookEventsLogger(),
            LocalizedText(LanguagePreferences(context), ListFetcher(NoTranslations)), DataManager())
    }

    @Test
    fun homeSummaryLoadsAndTheUserTasksWaitForASignedInUser() = runBlocking {
        val vm = viewModel()
        vm.loadRefresh()
        // The results are posted to the main thread.
        ShadowLooper.idleMainLooper()
        val home = (vm.refresh.value as Resource.Success<*>).data as HomeResponse
        // A newly signed up user has no vehicles, while the backend still offers shipments to bid
        // on.
        assertEquals(0, home.vehicleCount)
        assertTrue(home.biddableShipmentCount > 0)
        // Loading is over once the refresh result has been posted.
        assertFalse(vm.loadingState.value!!.isLoading)
        // No user is stored yet, so the documents task sends nothing.
        vm.loadDocumentState()
        ShadowLooper.idleMainLooper()
        // The documents' state is read from companyLogo, which stays null while no user is stored.
        assertNull(vm.companyLogo.value)
    }

    @Test
    fun aSignedInUsersDocumentsPinNotificationsAndConfigReachTheHomeScreen() {
        val vm = viewModel("03005550334")
        // The backend's id for this phone, so that the stored user names the signed-up account.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03005550334?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        val user = UserModel(id = userId, phoneNumber = "03005550334")
        runBlocking {
            // Saved first, because the tasks below read the stored user.
            vm.preferenceManager.saveUser(user)
            vm.loadDocumentState()
            vm.loadPinCodeState()
            vm.loadCompanyLogo()
            // The collector is handed the user directly; navigationEvent and configList are
            // checked below once the looper has run.
            UserModelCollector(vm, 1).handleUser(user)
        }
        ShadowLooper.idleMainLooper()
        // No documents are uploaded yet, so the home screen asks for them.
        assertEquals(DocumentReviewType.NOT_SUBMITTED, ((vm.companyLogo.value as Resource.Success<*>).data as DocumentState).reviewTypeName)
        // Signing up set a PIN, so the banner does not offer one.
        assertTrue(((vm.pinCodeState.value as Resource.Success<*>).data as HasPinResponse).hasPin)
        // The navigation event only has to be a Success here; its content is not checked.
        assertTrue(vm.navigationEvent.value is Resource.Success<*>)
        // The user's config is stored where the load board reads it back.
        @Suppress("UNCHECKED_CAST")
        val configs = (vm.configList.value as Resource.Success<*>).data as List<UserConfigResponse>
        // applyConfig returns a job; the loop idles the main looper every 10 ms until the job
        // ends, so the saved config can be read back.
        val save = vm.applyConfig(configs)
        while (save.isActive) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        // Only the configs' names are compared, in order.
        assertEquals(configs.map { it.name }, runBlocking { vm.preferenceManager.loadUserConfig() }!!.map { it.name })
    }
}

/**
 * Shared with the other tests in this package: the store is empty, so every name shows as the
 * backend sends it, and writes and clears do nothing.
 */
internal object NoTranslations : DatabaseDao {
    override suspend fun getAll() = emptyList<InternationalizationEntity>()
    override suspend fun insertAll(entities: List<InternationalizationEntity>) {}
    override suspend fun clearAll() {}
}
