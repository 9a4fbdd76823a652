package documentupload

import app.documentupload.DocumentUploadTask
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The coroutine that DocumentUploadLambda (kind 2) launches: the signed-in
 * user's document of type [documentType] uploads through app.documentupload.DocumentUploadTask.
 * [completion] is the decompiled form's continuation (null there).
 */
class UploadDocumentTask(
    private val documentType: Int,
    private val viewModel: DocumentUploadViewModel,
    private val file: File?,
    private val documentName: String,
    private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        DocumentUploadTask(documentType, viewModel, file, documentName)(viewModel.preferenceManager.getUser().first())
}
