/*
 * Loads the home summary through a home view model backed by a local backend, then copies it into
 * the view model's summary as the fragment would. It then composes HomeScreenContent in a bare
 * ComponentActivity built with Robolectric. The test checks that the biddable shipment count shows
 * as text and that tapping New loads passes 0 to the last callback, which records it in a list.
 * The other arguments are remembered states, flags and empty lambdas.
 */
package com.brisaza.trucker.dashboard.home

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.cache.LocalizedText
import app.data.ListFetcher
import app.flow2.AuthPreferenceStore
import app.home.HomeGatewayHolder
import app.ledger.LedgerTestUser
import app.ledger2.LanguagePreferences
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.home.model.HomeResponse
import com.brisaza.trucker.dashboard.home.view.HomeScreenContent
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt
import data.DataManager
import events.FacebookEventsLogger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import remoteconfig.RemoteConfigRepository
import session.SessionManager
import tooltip.TooltipManager

/** J6: the home screen draws the summary the backend sends, and its new loads open the load board. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeScreenTest {
    /**
     * An empty compose rule launches no activity of its own; it finds the content the test sets on
     * the activity built below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
    @Test
    fun summaryShowsAndNewLoadsOpenTheLoadBoard() {
        val user = LedgerTestUser(server, "03005550335")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The third argument is null, SessionManager gets a lambda that ignores both of its
        // arguments, and translations come from an empty store.
        val vm = HomeViewModel(HomeGatewayHolder(user.creator, user.dispatcher), AuthPreferenceStore(context), null, SessionManager { _, _ -> },
            TooltipManager(), RemoteConfigRepository(RemoteConfigKt.getRemoteConfig(Firebase)), FacebookEventsLogger(),
            LocalizedText(LanguagePreferences(context), ListFetcher(NoTranslations)), DataManager())
        // loadRefresh runs under runBlocking, and its result is posted to the main looper; idling
        // that looper sets refresh before it is read.
        runBlocking { vm.loadRefresh() }
        ShadowLooper.idleMainLooper()
        val summary = (vm.refresh.value as Resource.Success<*>).data as HomeResponse
        // What the fragment's SummaryUpdater does with the refresh.
        vm.homeSummary.value = summary
        val opened = mutableListOf<Int>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The arguments are positional; the last lambda receives the index with which the home
            // screen opens the load board, and collects it in opened.
            HomeScreenContent(rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), remember { mutableStateOf(false) },
                remember { mutableStateOf(false) }, true, vm, rememberPagerState(), false, {}, false,
                remember { mutableStateOf<UserModel?>(null) }, rememberCoroutineScope(), {}, {}, {}, {}, {}, { opened += it })
        }
        // The count is matched as exact text, so the check follows whatever value the backend
        // sent.
        compose.onNodeWithText("${summary.biddableShipmentCount}").assertExists()
        compose.onNodeWithText("New loads").performClick()
        // Exactly one tap is recorded, and it carries 0.
        assertEquals(listOf(0), opened)
    }
}
