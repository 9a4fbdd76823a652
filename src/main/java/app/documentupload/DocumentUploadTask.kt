/*
 * Performs one verification document upload for a user. It shows a loading state around the upload
 * call, posts the result to the view model and logs an analytics event.
 */
package app.documentupload

import android.os.Bundle
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import com.brisaza.preferences.auth.UserModel
import java.io.File
import app.ui.LoadingUtils as UiUtils

internal class DocumentUploadTask(
    private val documentType: Int,
    private val viewModel: DocumentUploadViewModel,
    private val file: File?,
    private val documentName: String
) {

    suspend operator fun invoke(user: UserModel?) {
        // A missing user or file returns before loading is set, so no loading state or result is
        // posted.
        if (user == null || file == null) {
            return
        }

        //load
        UiUtils.postLoading(loading = true, state = viewModel.loadingState)

        //upload from here
        val result = viewModel.verificationDocumentsUploadPager.uploadDocument(
            file = file,
            userId = user.id,
            documentType = documentType,
            documentName = documentName
        )
        // postValue may be called off the main thread. Observers see only the latest value if
        // several are posted before the main thread runs.
        viewModel.documentUploadResult.postValue(result)

        //analytics
        viewModel.eventsLogger.logEvent("Document_Upload_For_Verification", Bundle().apply {
            // The document name itself becomes the event parameter key, with true as its value.
            putBoolean(documentName, true)
        })

        //hide
        UiUtils.postLoading(loading = false, state = viewModel.loadingState)
    }

}
