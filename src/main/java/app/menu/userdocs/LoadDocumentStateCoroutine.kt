/*
 * Downloads one document by user id and key and publishes the repository's result through
 * mutableSingleEvent, keeping that user's entry in the progress map true while the download runs.
 */
package app.menu.userdocs

import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import kotlinx.coroutines.CoroutineScope

class LoadDocumentStateCoroutine(
    private val model: UserDocumentsViewModel,
    private val userId: Int,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        model.mutableProgressState.put(userId, true)
        // If downloadDocument throws, the reset below is skipped and the progress entry for userId
        // stays true.
        model.mutableSingleEvent.value = model.documentRepository.downloadDocument(userId, key)
        model.mutableProgressState.put(userId, false)
    }

    override suspend fun invoke(scope: CoroutineScope): Unit = run()
}
