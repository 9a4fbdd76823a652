/*
 * Sends one document upload for the given user, passing type, title, the optional expiry day and
 * year, the user id, the file and docId to documentService. The service's result goes to
 * mutableUploadState, and a loading flag is set around the call. Nothing is sent and loading is
 * untouched when either the user or the file is null.
 */
package app.menu.userdocs

import com.brisaza.base.Loading
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.preferences.auth.UserModel
import java.io.File

class UploadDocumentCoroutine(
    private val documentType: Int,
    private val docId: Int,
    private val model: UserDocumentsViewModel,
    private val file: File?,
    private val expiryDay: Int?,
    private val expiryYear: Int?,
    private val title: String,
) {
    suspend fun run(user: UserModel?) {
        if (user != null) {
            if (file != null) {
                model.mutableLoadingState.setValue(Loading(isLoading = true))
                // The result is applied with plusAssign rather than assigned; if uploadDocument
                // throws, the reset below is skipped and loading stays true.
                model.mutableUploadState.plusAssign(
                    model.documentService.uploadDocument(
                        documentType,
                        title,
                        expiryDay,
                        expiryYear,
                        user.id,
                        file,
                        docId,
                    ),
                )
                model.mutableLoadingState.setValue(Loading(isLoading = false))
            }
        }
    }

    suspend operator fun invoke(p1: UserModel?): Unit = run(p1)
}
