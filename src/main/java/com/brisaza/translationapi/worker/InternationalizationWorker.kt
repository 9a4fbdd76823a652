package com.brisaza.translationapi.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import com.brisaza.core.base.BaseCoroutineWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth.AuthModule
import translations.ListFetcher
import app.cache.LocalizedText

/**
 * Context and parameters come from WorkManager at creation; the remaining constructor arguments
 * are supplied by Hilt.
 */
@HiltWorker
class InternationalizationWorker @AssistedInject constructor(@Assisted context: Context,
                                                             @Assisted workerParams: WorkerParameters,
                                                             private val repo: AuthModule,
                                                             private val internationalizationRepository: ListFetcher,
                                                             private val internationalizationHelper: LocalizedText
) : BaseCoroutineWorker(context, workerParams) {


    /**
     * Always reports success, so WorkManager never retries this work or marks it failed.
     */
    override suspend fun performWork(): Result {
        return withContext(Dispatchers.IO){
            Result.success()
        }
    }
}
