package app.menu.userdocs

import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.preferences.auth.UserModel
import app.util2.collectFlow

class FetchDocumentsCoroutine(
    private val model: UserDocumentsViewModel,
) {
    suspend fun run() {
        // Runs SyncUserDocumentsCoroutine for every user the preference flow emits, null included.
        collectFlow(model.preferenceManager.userFlow()) { user: UserModel? ->
            SyncUserDocumentsCoroutine(model).run(user)
        }
    }

    suspend operator fun invoke(): Unit = run()
}
