package translation.worker

import com.brisaza.base.Resource
import com.brisaza.translationapi.worker.InternationalizationWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import p5.j_2
import androidx.work.ListenableWorker
import retrofit2.HttpException

class FetchAndStoreTranslations(
    private val worker: InternationalizationWorker
) : suspend (CoroutineScope) -> ListenableWorker.Result.Success {

    /**
     * Only HttpException is caught; any other exception from the fetch or the save reaches the
     * caller.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope): ListenableWorker.Result.Success {
        try {
            // 1) fetch from remote (an HttpException is caught below)
            val response = worker.internationalizationService.localizationLoader()

            // 2) only on success do we hit the database
            if (response is Resource.Success<*>) {
                // 3) write in the context of the given scope
                withContext(
                    coroutineScope.coroutineContext,
                    SaveTranslationsFunction(
                        worker = worker,
                        resource = response
                    )
                )
            }

        } catch (http: HttpException) {
            // an HTTP failure still ends with the result below
        }
        // The same result is returned whether saving ran, the response was not a success, or the
        // request failed.
        return ListenableWorker.Result.Success(j_2.c)
    }
}
