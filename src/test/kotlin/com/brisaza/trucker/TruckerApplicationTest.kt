package com.brisaza.trucker

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brisaza.translationapi.worker.InternationalizationWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the manifest's Application gets its component and schedules the hourly sync work. */
@RunWith(RobolectricTestRunner::class)
class TruckerApplicationTest {
    @Test
    fun startInjectsComponentAndSchedulesSyncWork() {
        val app = ApplicationProvider.getApplicationContext<TruckerApplication>()
        assertNotNull(app.appComponent)
        assertNotNull(app.workerUtils)
        val work = WorkManager.getInstance(app).getWorkInfosByTag(InternationalizationWorker::class.java.name).get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
    }
}
