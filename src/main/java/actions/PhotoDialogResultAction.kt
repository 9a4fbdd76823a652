package actions

import androidx.lifecycle.viewModelScope
import app.documentupload.DocumentUploadObserverTask
import app.tyres.ui.PhotoUploadDialog
import com.brisaza.menu.documentsupload.enum_.DocumentSubType
import com.brisaza.menu.documentsupload.view.DocumentUploadFragment
import java.io.File
import kotlinx.coroutines.launch

/**
 * What a picture picked in the photo sheet ([dialog]) does, by [kind]: 5, the sign-up's document upload, closes
 * the sheet and uploads the picture as the CNIC side [documentId] for the signed-in user
 * (DocumentUploadObserverTask); the answer reaches [fragment] through its view model's events.
 */
class PhotoDialogResultAction(
    private val dialog: PhotoUploadDialog,
    private val fragment: DocumentUploadFragment,
    private val documentId: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(picked: Any?): Any? {
        val file = picked as? File ?: return Unit
        dialog.dismiss()
        val viewModel = fragment.getViewModel()
        val type = DocumentSubType.values().first { it.subTypeId == documentId }
        viewModel.selectedIndex = type.ordinal
        viewModel.viewModelScope.launch { DocumentUploadObserverTask(viewModel, file, type.name, documentId)(this) }
        return Unit
    }
}
