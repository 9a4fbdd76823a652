package app.hilt

import androidx.navigation.NavDirections
import com.brisaza.menu.documentsupload.view.DocumentUploadFragment
import extensions.safeNavigate

/*
 * CallbackDispatcher's branches for the document upload (kind 4), moved out of CallbackDispatcher.kt (their lines as the first
 * commit has them) while DocumentUploadFragment is out of the build. This file is not in the build yet. To bring them in:
 * add this file to the build together with those screens and put back in CallbackDispatcher.invoke:
 *     4 -> return invokeDocumentUpload(p1)
 */

fun CallbackDispatcher.invokeDocumentUpload(p1: Any?): Any? {
    when (selector) {
        4 -> (target as DocumentUploadFragment).safeNavigate(p1 as NavDirections, null)
    }
    return Unit
}
