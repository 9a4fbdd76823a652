/*
 * Replaces all stored translation tokens with a successful resource's data, then refreshes the
 * helper so it uses the new rows.
 */
package translation.worker

import com.brisaza.base.Resource
import com.brisaza.translationapi.worker.InternationalizationWorker
import kotlinx.coroutines.CoroutineScope

class SaveTranslationsFunction(
    private val worker: InternationalizationWorker,
    private val resource: Resource<*>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The resource must be a Resource.Success, or the cast below throws. FetchAndStoreTranslations
     * checks this before calling.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val tokenStore = worker.internationalizationRepository.dao

        // 1) Clear any old data
        tokenStore.clearAll()
        // 2) Insert fresh data
        @Suppress("UNCHECKED_CAST")
        tokenStore.insertAll((resource as Resource.Success<*>).data as List<Nothing>)
        // 3) Refresh the helper
        worker.internationalizationHelper.refresh()
    }
}
