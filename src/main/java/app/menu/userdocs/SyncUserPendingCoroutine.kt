package app.menu.userdocs

import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.preferences.auth.UserModel

class SyncUserPendingCoroutine(
    private val model: UserDocumentsViewModel,
) {
    suspend fun run(user: UserModel?) {
        // With no user nothing runs and the loading state stays as it was.
        if (user != null) {
            // Loading clears only after the response is stored; an exception leaves
            // it true.
            model.mutableLoadingState.setValue(Loading(isLoading = true))
            val response = model.documentRepository.fetchPendingDocuments(user.id)
            // The flow holds the list itself, which verificationState filters; a failed fetch leaves it as it was.
            if (response is Resource.Success) model.mutableVerificationConfigs.value = response.data
            model.mutableLoadingState.setValue(Loading(isLoading = false))
        }
    }

    suspend operator fun invoke(user: UserModel?): Unit = run(user)
}
