/*
 * Collects the user flow from preferenceManager and runs SyncUserDocumentsCoroutine for each
 * emitted value, null included, so each new user value refetches that user's documents.
 */
package app.menu.userdocs

import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import kotlinx.coroutines.CoroutineScope
import com.brisaza.preferences.auth.UserModel
import app.util2.collectFlow

class FetchDocumentsDispatchCoroutine(
    private val model: UserDocumentsViewModel,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        collectFlow(model.preferenceManager.userFlow()) { user: UserModel? ->
            SyncUserDocumentsCoroutine(model).run(user)
        }
    }

    /**
     * The scope argument is unused, so the class can be passed wherever a suspend (CoroutineScope)
     * -> Unit is expected.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = run()
}
