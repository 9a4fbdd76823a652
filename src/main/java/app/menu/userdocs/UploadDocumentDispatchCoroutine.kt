/*
 * Holds one upload request's fields, then collects the user flow from preferenceManager and builds
 * a new UploadDocumentCoroutine for each emitted user, which uploads for a non-null user and skips
 * null.
 */
package app.menu.userdocs

import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.preferences.auth.UserModel
import app.util2.collectFlow
import java.io.File

class UploadDocumentDispatchCoroutine(
    private val documentType: Int,
    private val docId: Int,
    private val model: UserDocumentsViewModel,
    private val file: File?,
    private val expiryDay: Int?,
    private val expiryYear: Int?,
    private val title: String,
) {
    suspend fun run() {
        val userFlow = model.preferenceManager.userFlow()
        // Every non-null user emitted while collecting sends the same file again, not only the
        // first one.
        collectFlow(userFlow) { user: UserModel? ->
            UploadDocumentCoroutine(
                documentType,
                docId,
                model,
                file,
                expiryDay,
                expiryYear,
                title,
            ).run(user)
        }
    }

    suspend operator fun invoke(): Unit = run()
}
