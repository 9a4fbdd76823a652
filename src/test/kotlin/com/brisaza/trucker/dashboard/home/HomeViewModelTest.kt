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

    private fun viewModel(): HomeViewModel {
        val user = LedgerTestUser(server, "03005550333")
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
        assertEquals(0, home.vehicleCount)
        assertTrue(home.biddableShipmentCount > 0)
        assertFalse(vm.loadingState.value!!.isLoading)
        // No user is stored yet, so the documents task sends nothing.
        vm.loadDocumentState()
        ShadowLooper.idleMainLooper()
        assertNull(vm.companyLogo.value)
    }
}

private object NoTranslations : DatabaseDao {
    override suspend fun getAll() = emptyList<InternationalizationEntity>()
    override suspend fun insertAll(entities: List<InternationalizationEntity>) {}
    override suspend fun clearAll() {}
}
