/*
 * Drives the preference view model directly, without a screen. It signs a backend user into the
 * auth store and builds the view model on that store and a repository over the user's client. The
 * test saves pick-up cities and a price per km the way the selection sheet would. It waits for the
 * save to report back, then reads the stored preferences through a separate fetch call on the same
 * repository. Finally it loads the preferences and option lists through the view model and checks
 * they are filled.
 */
package com.brisaza.trucker.dashboard.preference

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cache.LocalizedText
import app.data.ListFetcher
import app.database.DatabaseDao
import app.digitize.PreferenceRepository
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger2.LanguagePreferences
import backend.BackendServer
import com.brisaza.internationalization.data.db.entities.InternationalizationEntity
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.onboarding.gateway.OnBoardingPrivateGateway
import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import session.SessionManager
import trucker.preference.fetch.FetchUserPreferenceCall

/** J9: route and vehicle preferences, as the selection sheet hands its choice to the view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferenceViewModelTest {
    private val server = BackendServer.start(0)
    /**
     * The same phone number is used to create the user and to fetch its details.
     */
    private val phone = "03005550111"

    @After
    fun stop() = server.stop()

    /** Waits until the view model's calls have come back (they resume on the main thread). */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            // Runs the callbacks posted to the main looper before checking, since the view model's
            // calls resume there.
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun sheetChoicesAreSavedForTheSignedInUserAndTheOptionListsLoad() {
        val user = LedgerTestUser(server, phone)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = AuthPreferenceStore(context)
        // Fetches the user's details with the test user's authenticated client. Saving them means
        // the view model reads this user's id from the store.
        val signedIn = runBlocking { user.creator.create(OnBoardingPrivateGateway::class.java).fetchUserDetails(phone, false).data }
        runBlocking { store.saveUser(signedIn) }
        // Shared by the view model and the later direct fetch, so both go through the same client.
        val repository = PreferenceRepository(user.creator, user.dispatcher)
        // The session callback does nothing. LocalizedText gets the empty translations table, so
        // names stay as the backend sends them.
        val vm = PreferenceViewModel(store, repository, SessionManager { _, _ -> }, LocalizedText(LanguagePreferences(context), ListFetcher(NoTranslations)))

        // The list holds the -1 "Any" entry and Karachi (id 1). Only id 1 must survive.
        vm.savePreferences(PreferencesBottomSheetType.PICKUP, listOf(DropdownModel(-1, "Any"), DropdownModel(1, "Karachi")), "", null)
        // The price comes in as the string "50".
        vm.savePreferences(PreferencesBottomSheetType.PRICE_PER_KM, emptyList(), "50", null)
        // The "any" entry is not a choice; the price goes in as a number.
        assertEquals(listOf(1), vm.routeItems().map { it.id })
        assertEquals(50, vm.selectedTabIndex.value)
        // Waits until a message event exists and loading is off, which the test takes as the save
        // having come back.
        idleUntil { vm.messageEvents.value != null && vm.loadingState.value?.isLoading == false }
        // Reads the stored preferences straight from the backend through the repository, not
        // through the view model.
        val saved = runBlocking { FetchUserPreferenceCall(repository, signedIn.id)().data }
        assertEquals(listOf("Karachi"), saved.pickUpCities.map { it.name })
        assertEquals(50, saved.pricePerKm)

        // Loads the preferences again, along with the region and language lists asserted below.
        vm.loadPreferences()
        idleUntil { vm.preferences.value.isNotEmpty() }
        assertTrue(vm.preferences.value.any { it.name == "Karachi" })
        assertTrue(vm.availableRegions.value.isNotEmpty())
        assertTrue(vm.availableLanguages.value.isNotEmpty())
    }
}

/** No translations stored: every name shows as the backend sends it. */
private object NoTranslations : DatabaseDao {
    /**
     * An empty table, so no stored translation replaces any name.
     */
    override suspend fun getAll() = emptyList<InternationalizationEntity>()
    /**
     * Inserted entities are dropped, so getAll stays empty.
     */
    override suspend fun insertAll(entities: List<InternationalizationEntity>) {}
    override suspend fun clearAll() {}
}
