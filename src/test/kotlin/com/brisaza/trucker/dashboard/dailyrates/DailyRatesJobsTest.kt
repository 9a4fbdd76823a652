/*
 * Builds a daily rates view model over a user signed up on a local backend, then calls its two
 * fetches directly and reads their results from the view model's state. One test fetches rates for
 * the Karachi to Lahore route and checks that exactly one rate arrives and that loading ends. The
 * other test fetches the home card rates and checks the first rate's short pickup city name.
 * NoTranslations gives the localizer an empty store, so names pass through unchanged.
 */
package com.brisaza.trucker.dashboard.dailyrates

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.cache.LocalizedText
import app.data.ListFetcher
import app.database.DatabaseDao
import com.brisaza.internationalization.data.db.entities.InternationalizationEntity
import app.dashboard2.FetchDailyRatesSuspend
import app.digitize.PreferenceRepository
import app.flow2.AuthPreferenceStore
import app.home.HomeGatewayHolder
import app.ledger.LedgerTestUser
import app.ledger2.LanguagePreferences
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesHomeResponse
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J8: the daily rates screen's fetch, through its view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DailyRatesJobsTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun ratesForARouteReachTheScreenAndLoadingEnds() = runBlocking {
        val vm = viewModel()
        // The task is invoked as a function and, under runBlocking, finishes before the state is
        // read.
        FetchDailyRatesSuspend(vm, listOf("Karachi"), listOf("Lahore"))()
        // The cast fails, and the test with it, if the fetch ended in any state other than
        // Success.
        val rates = (vm.ratesEvents.value as Resource.Success<*>).data as List<*>
        assertEquals(1, rates.size)
        assertFalse(vm.loading.value.isLoading)
    }

    @Test
    fun homeCardRatesArriveWithShortCityNames() = runBlocking {
        val vm = viewModel()
        vm.fetchCityRates()
        val rates = (vm.trips.value as Resource.Success<*>).data as List<*>
        // KHI is the short name the local backend sends for the first rate's pickup city; with no
        // translations stored, it reaches the view model as sent.
        assertEquals("KHI", (rates.first() as DailyRatesHomeResponse).shortNameForPickUpCity)
    }

    private fun viewModel(): DailyRatesViewModel {
        val user = LedgerTestUser(server, "03005550222")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Reads the JVM's Unsafe singleton through reflection, so that FirebaseAnalytics can be
        // allocated without running any of its constructors.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val analytics = unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics
        // The home gateway and the preference repository are both built from the same user's
        // creator and dispatcher.
        return DailyRatesViewModel(LocalizedText(LanguagePreferences(context), ListFetcher(NoTranslations)), HomeGatewayHolder(user.creator, user.dispatcher),
            PreferenceRepository(user.creator, user.dispatcher), AnalyticsLogger(analytics, false), AuthPreferenceStore(context))
    }
}

/** No translations stored: every name shows as the backend sends it. */
private object NoTranslations : DatabaseDao {
    /**
     * An empty list means no stored translation matches any name.
     */
    override suspend fun getAll() = emptyList<InternationalizationEntity>()
    override suspend fun insertAll(entities: List<InternationalizationEntity>) {}
    override suspend fun clearAll() {}
}
