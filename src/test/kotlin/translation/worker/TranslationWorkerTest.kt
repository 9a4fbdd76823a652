/*
 * Runs the internationalization worker directly, without scheduling it through WorkManager,
 * against a local backend and a Room database, then reads the results through LocalizedText. The
 * worker gets an AuthModule whose Retrofit client points at the server, plus the same ListFetcher
 * and LocalizedText that the test queries. This way, lookups after doWork see what the worker
 * fetched. One test selects Urdu and expects a key to come back unchanged before the fetch and as
 * Urdu text after it. The other sets no language and checks the English result, an unknown key and
 * a null key.
 */
package translation.worker

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.auth.AuthModule
import app.cache.LocalizedText
import app.analytics.CrashlyticsLogger
import app.config2.CoreHelper
import app.data.ListFetcher
import app.data.RetrofitServiceCreator
import app.ledger2.LanguagePreferences
import backend.BackendServer
import com.brisaza.internationalization.data.db.TruckerDatabase
import com.brisaza.translationapi.worker.InternationalizationWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PreferencesSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.UUID
import java.util.concurrent.Executors

/** J1/J26: the translation worker fetches the backend's translations into the app's database, and LocalizedText serves them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslationWorkerTest {
    private val server = BackendServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A fresh Room database for each test instance. Its dao backs the ListFetcher that the worker
     * and LocalizedText share.
     */
    private val database = Room.databaseBuilder(context, TruckerDatabase::class.java, "tin_partner_Database").build()

    @After
    fun stop() {
        database.close()
        server.stop()
    }

    /**
     * An already completed future, so any progress or foreground update the worker makes returns
     * at once.
     */
    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    private fun worker(translations: LocalizedText, fetcher: ListFetcher): InternationalizationWorker {
        // Gson converts the server's JSON, and every call goes to the local server's base URL.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        // Successful calls never report to Crashlytics; the helper only needs an instance to hold.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // allocateInstance creates the object without running its constructor.
        val crashlytics = unsafe.allocateInstance(FirebaseCrashlytics::class.java) as FirebaseCrashlytics
        val auth = AuthModule(RetrofitServiceCreator(retrofit), CoreHelper(PreferencesSource(Gson()), CrashlyticsLogger(crashlytics)))
        // One thread serves as both the worker's background executor and its task executor.
        val executor = Executors.newSingleThreadExecutor()
        // Random id, empty input, no tags, default runtime extras, run attempt 1 and generation 0.
        // Both updaters complete at once through done().
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        return InternationalizationWorker(context, params, auth, fetcher, translations)
    }

    @Test
    fun fetchedTranslationsAreStoredAndShownInUrdu() = runBlocking {
        // commit() stores "ur" synchronously, before LocalizedText is built at 266.
        context.getSharedPreferences("TRUCK_IT_IN", 0).edit().putString("USER_LANGUAGE", "ur").commit()
        val fetcher = ListFetcher(database.truckerDao())
        val translations = LocalizedText(LanguagePreferences(context), fetcher)
        // Before the worker runs, the key comes back as given.
        assertEquals("CREATED", translations.translate("CREATED"))

        // doWork is awaited inside runBlocking, so the fetched translations are stored before the
        // assertion below.
        worker(translations, fetcher).doWork()

        // The lookup uses the lowercase key and expects the Urdu text fetched from the server.
        assertEquals("\u0628\u0646\u0627\u06cc\u0627 \u06af\u06cc\u0627", translations.translate("created"))
    }

    @Test
    fun englishAndUnknownKeysFallBackToTheKey() = runBlocking {
        // This test sets no language.
        val fetcher = ListFetcher(database.truckerDao())
        val translations = LocalizedText(LanguagePreferences(context), fetcher)
        worker(translations, fetcher).doWork()

        assertEquals("CREATED", translations.translate("created"))
        assertEquals("NO_SUCH_KEY", translations.translate("NO_SUCH_KEY"))
        // A null key gives an empty string, not null.
        assertEquals("", translations.translate(null))
    }
}
