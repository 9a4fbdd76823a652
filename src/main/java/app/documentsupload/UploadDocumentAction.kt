package app.documentsupload

import androidx.compose.runtime.MutableState
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel

/** A document's Upload button: keeps the document's name and opens the document-type sheet, whose pick asks for the photo. */
class UploadDocumentAction(
    private val viewModel: DocumentUploadViewModel,
    private val state: MutableState<String>,
    private val documentName: String,
    private val hintResId: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = documentName
        viewModel.isDialogVisible = true
    }
}
