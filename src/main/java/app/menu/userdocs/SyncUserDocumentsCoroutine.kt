package app.menu.userdocs

import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.preferences.auth.UserModel

class SyncUserDocumentsCoroutine(
    private val model: UserDocumentsViewModel,
) {
    suspend fun run(user: UserModel?) {
        // With no user nothing runs and the loading state stays as it was.
        if (user != null) {
            // Loading clears only after documentsState holds the response; an exception leaves it
            // true.
            model.mutableLoadingState.setValue(true)
            val response = model.documentRepository.fetchDocuments(user.id)
            model.documentsState.setValue(response)
            model.mutableLoadingState.setValue(false)
        }
    }

    suspend operator fun invoke(user: UserModel?): Unit = run(user)
}
