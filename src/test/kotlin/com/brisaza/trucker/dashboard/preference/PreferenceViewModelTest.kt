package com.brisaza.trucker.dashboard.preference

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cache.LocalizedText
import app.data.ListFetcher
import app.database.DatabaseDao
import com.brisaza.internationalization.data.db.entities.InternationalizationEntity
import app.digitize.PreferenceRepository
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger2.LanguagePreferences
import backend.BackendServer
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.SessionManager

/** J9: route and vehicle preferences, as the selection sheet hands its choice to the view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferenceViewModelTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun viewModel(): PreferenceViewModel {
        val user = LedgerTestUser(server, "03005550111")
        val context = ApplicationProvider.getApplicationContext<Context>()
        return PreferenceViewModel(AuthPreferenceStore(context), PreferenceRepository(user.creator, user.dispatcher),
            SessionManager { _, _ -> }, LocalizedText(LanguagePreferences(context), ListFetcher(NoTranslations)))
    }

    @Test
    fun savedChoiceShowsOnTheSummaryAndTheOptionListsLoad() {
        val vm = viewModel()
        vm.savePreferences(PreferencesBottomSheetType.PICKUP, listOf(DropdownModel(-1, "Any"), DropdownModel(1, "Karachi")), "", null)
        vm.savePreferences(PreferencesBottomSheetType.PRICE_PER_KM, emptyList(), "50", null)
        // The "any" entry is not a choice; the price goes in as a number.
        assertEquals(listOf(1), vm.routeItems().map { it.id })
        assertEquals(50, vm.selectedTabIndex.value)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.preferences.value.isNotEmpty()) return@repeat
            Thread.sleep(50)
        }
        assertTrue(vm.preferences.value.any { it.name == "Karachi" })
        assertTrue(vm.availableRegions.value.isNotEmpty())
        assertTrue(vm.availableLanguages.value.isNotEmpty())
    }
}

/** No translations stored: every name shows as the backend sends it. */
private object NoTranslations : DatabaseDao {
    override suspend fun getAll() = emptyList<InternationalizationEntity>()
    override suspend fun insertAll(entities: List<InternationalizationEntity>) {}
    override suspend fun clearAll() {}
}
