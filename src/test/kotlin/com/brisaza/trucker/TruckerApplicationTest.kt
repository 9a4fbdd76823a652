/*
 * Checks the app start: the Application the test runner builds has its component and worker
 * utilities, and exactly one job tagged with the translation worker's class name is enqueued. The
 * second test points the base URL at a local backend and the language preference at "ur". It then
 * builds the worker by hand through the app's own worker factory, runs it once, and reads a
 * translation back through the component.
 */
package com.brisaza.trucker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.BackendServer
import com.brisaza.translationapi.worker.InternationalizationWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The start: the manifest's Application (with the manifest's providers, Firebase among them) gets its component and
 * schedules the hourly sync work, which its WorkManager runs.
 */
@RunWith(start.AppTestRunner::class)
class TruckerApplicationTest {
    @Test
    fun startInjectsComponentAndSchedulesSyncWork() {
        val app = ApplicationProvider.getApplicationContext<TruckerApplication>()
        assertNotNull(app.appComponent)
        assertNotNull(app.workerUtils)
        // The work is looked up by the worker class's full name as its tag; get() blocks on the
        // returned future.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(InternationalizationWorker::class.java.name).get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
    }

    /** J1, J26: WorkManager creates the scheduled worker through the app's configuration; its run fills the app's translations. */
    @Test
    fun theScheduledWorkerFetchesTheTranslationsTheAppShows() = runBlocking {
        val server = BackendServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<TruckerApplication>()
            // The base URL goes into the package-named preferences before the worker is created,
            // so the worker's calls reach the test server.
            app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
            // Selects the language whose translations the worker fetches and translate then looks
            // up.
            app.getSharedPreferences("TRUCK_IT_IN", 0).edit().putString("USER_LANGUAGE", "ur").commit()
            val executor = Executors.newSingleThreadExecutor()
            // Each call returns a future that is already complete, so the worker's progress and
            // foreground updates finish at once.
            val done = { SettableFuture.create<Void>().apply { set(null) } }
            // Hand-built parameters: a random id, no input data, no tags, run attempt 1 and
            // generation 0. One single-thread executor serves as both the background executor and
            // the task executor.
            val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
                executor, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
                ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
            // The app's configured factory is tried first; the cast to CoroutineWorker is what
            // lets doWork be called directly.
            val worker = app.workManagerConfiguration.workerFactory
                .createWorkerWithDefaultFallback(app, InternationalizationWorker::class.java.name, params) as CoroutineWorker
            // doWork is a suspend function run inline inside runBlocking, so the translations are
            // stored before the assertion.
            worker.doWork()
            assertEquals("\u0628\u0646\u0627\u06cc\u0627 \u06af\u06cc\u0627", app.appComponent.localizedText.get().translate("created"))
        } finally {
            // Runs even when the worker or the assertion throws, so the server is always stopped.
            server.stop()
        }
    }
}
