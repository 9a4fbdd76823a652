/*
 * For each user value the preference flow emits, runs SyncUserPendingCoroutine, which refreshes
 * mutableVerificationConfigs for a non-null user and does nothing for null.
 */
package app.menu.userdocs

import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.preferences.auth.UserModel
import app.util2.collectFlow

class FetchPendingDocumentsCoroutine(
    private val model: UserDocumentsViewModel,
) {
    suspend fun run() {
        collectFlow(model.preferenceManager.userFlow()) { user: UserModel? ->
            SyncUserPendingCoroutine(model).run(user)
        }
    }

    suspend operator fun invoke(): Unit = run()
}
