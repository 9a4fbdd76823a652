package app.documentupload

import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import java.io.File

internal class DocumentUploadObserverTask(
    private val viewModel: DocumentUploadViewModel,
    private val file: File?,
    private val documentName: String,
    private val documentType: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends while the user flow emits; collectLatest cancels an upload still running when a
        // new user value arrives, then starts another.
        viewModel.preferenceManager.userFlow()
            .collectLatest {
                DocumentUploadTask(
                    documentType = documentType,
                    viewModel = viewModel,
                    file = file,
                    documentName = documentName
                ).invoke(user = it)

            }
    }

}
