/*
 * Builds SplashViewModel by hand with a real Room database, the auth preference store and a
 * repository whose service creator throws on use. Any backend call from the splash job therefore
 * fails the test. loadedCountryId runs loadItAll and polls state on the main looper until it is
 * set. The test checks that a fresh start routes with country id 0 and schedules the translation
 * worker, and that a saved user's country id is then used.
 */
package com.brisaza.trucker.splash

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.analytics.CrashlyticsLogger
import app.cache.LocalizedText
import app.config2.CoreHelper
import app.data.ListFetcher
import app.data.ServiceCreator
import app.flow2.AuthPreferenceStore
import app.ledger2.LanguagePreferences
import app.navigation.StartupInitializer
import com.brisaza.internationalization.data.db.TruckerDatabase
import com.brisaza.preferences.auth.UserModel
import com.brisaza.translationapi.worker.InternationalizationWorker
import com.brisaza.trucker.splash.viewmodel.SplashViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.PreferencesSource
import repository.SplashRepository

/** J1: the splash job schedules the translation sync and routes by the country id that onboarding stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This is an on-disk Room database in Robolectric's sandbox, closed after each test; its DAO
     * feeds the translations.
     */
    private val database = Room.databaseBuilder(context, TruckerDatabase::class.java, "tin_partner_Database").build()
    /**
     * Saving a user here affects every splash view model built later in the same test.
     */
    private val store = AuthPreferenceStore(context)

    @After
    fun stop() {
        database.close()
    }

    private fun splashViewModel(): SplashViewModel {
        // The splash job makes no backend call; the helper only holds Crashlytics for failed calls.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val crashlytics = unsafe.allocateInstance(FirebaseCrashlytics::class.java) as FirebaseCrashlytics
        // ServiceCreator throws AssertionError as soon as the repository asks for a service.
        val repository = SplashRepository(ServiceCreator { throw AssertionError("no backend call") }, CoreHelper(PreferencesSource(Gson()), CrashlyticsLogger(crashlytics)))
        val translations = LocalizedText(LanguagePreferences(context), ListFetcher(database.truckerDao()))
        return SplashViewModel(store, repository, StartupInitializer(context), translations)
    }

    /**
     * Starts the splash job, then polls state every 10 ms for up to 10 s while idling the main
     * looper. The !! throws if state was never set.
     */
    private fun loadedCountryId(viewModel: SplashViewModel): Int {
        viewModel.loadItAll()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state.value!!.countryId
    }

    @Test
    fun freshStartRoutesToCountryChoiceThenAStoredUserByItsCountry() {
        // WorkManager has to be initialised before the splash job schedules work and before
        // getInstance is called.
        WorkManager.initialize(context, Configuration.Builder().build())
        // With no saved user, the country id is 0.
        assertEquals(0, loadedCountryId(splashViewModel()))
        // get() blocks on the future; the worker is tagged with its class name.
        val work = WorkManager.getInstance(context).getWorkInfosByTag(InternationalizationWorker::class.java.name).get()
        assertTrue(work.isNotEmpty())

        // A user saved with country id 1 is read by a newly built view model, which then reports
        // 1.
        runBlocking { store.saveUser(UserModel(countryId = 1, id = 7)) }
        assertEquals(1, loadedCountryId(splashViewModel()))
    }
}
