/*
 * Background work job that Hilt builds with an assisted context and worker parameters plus three
 * injected dependencies, and that runs its work on the IO dispatcher.
 */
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
import app.data.ListFetcher
import app.cache.LocalizedText
import translation.worker.FetchAndStoreTranslations

@HiltWorker
class InternationalizationWorker @AssistedInject constructor(@Assisted context: Context,
                                                             @Assisted workerParams: WorkerParameters,
                                                             val internationalizationService: AuthModule,
                                                             val internationalizationRepository: ListFetcher,
                                                             val internationalizationHelper: LocalizedText
) : BaseCoroutineWorker(context, workerParams) {


    override suspend fun performWork(): Result {
        // The block is a FetchAndStoreTranslations built from this worker, which gives it the
        // public injected fields; whatever Result it returns becomes the work result.
        return withContext(Dispatchers.IO, FetchAndStoreTranslations(this))
    }
}
