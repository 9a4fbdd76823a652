package app.session

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The session preference store the onboarding view models share: OTP send times and the SMS language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesStoreTest {
    private val store = PreferencesStore(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun otpSendTimesAreKeptPerPhoneAndFlow() = runBlocking {
        // Sign-up keeps its OTP time under OTP_TIME<pin>, forgot-password under FP_OTP_TIME<phone>.
        store.removeValue(1_000L, "1234")
        store.saveValue(2_000L, "03001234567")

        val stored = store.preferences.data.first()
        assertEquals(1_000L, stored[longPreferencesKey("OTP_TIME1234")])
        assertEquals(2_000L, stored[longPreferencesKey("FP_OTP_TIME03001234567")])
        assertNull(stored[longPreferencesKey("OTP_TIME03001234567")])
    }

    /** Runs [block] off the main thread while the main looper runs what it posts there (the reader hands its value over on Main). */
    private fun <T> withMainLooper(block: suspend CoroutineScope.() -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async(block = block)
        while (!work.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        return runBlocking { work.await() }
    }

    @Test
    fun smsLanguageIsEmptyUntilOneIsSaved() = withMainLooper {
        val read = mutableListOf<String>()
        val collector = FlowCollector<String> { read.add(it) }
        // StringPreferenceReader gives "" for a missing key; the "en" default is only its error fallback.
        SmsLanguageCollector(store).collect(collector)
        SmsSettingsAction(store, "ur").run(this)
        SmsLanguageCollector(store).collect(collector)

        assertEquals(listOf("", "ur"), read)
        assertEquals("ur", store.preferences.data.first()[stringPreferencesKey("LANGUAGE_FOR_SMS")])
    }
}
