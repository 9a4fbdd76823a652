/*
 * Waits for the current user from the view model's preference manager. It then runs a single
 * document upload for that user with the stored file, name and type.
 */
package app.documentupload

import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import java.io.File

internal class DocumentUploadObserverTask(
    private val viewModel: DocumentUploadViewModel,
    private val file: File?,
    private val documentName: String,
    private val documentType: Int
) {

    /**
     * Runs in the caller's coroutine; if userFlow never emits, this call stays suspended.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the user flow emits its first value, then uploads the document once
        // with that user.
        viewModel.preferenceManager.userFlow()
            .take(1)
            .collectLatest {
                // The emitted user may be null, in which case the task skips the upload.
                DocumentUploadTask(
                    documentType = documentType,
                    viewModel = viewModel,
                    file = file,
                    documentName = documentName
                ).invoke(user = it)

            }
    }

}
