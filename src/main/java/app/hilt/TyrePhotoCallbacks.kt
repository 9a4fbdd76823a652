package app.hilt

import app.tyres.ui.PhotoUploadDialog
import java.io.File

/*
 * CallbackDispatcher's branches for the tyre photo upload (kind 25), moved out of CallbackDispatcher.kt (their lines as the first
 * commit has them) while PhotoUploadDialog is out of the build. This file is not in the build yet. To bring them in:
 * add this file to the build together with those screens and put back in CallbackDispatcher.invoke:
 *     25 -> return invokeTyrePhoto(p1)
 */

fun CallbackDispatcher.invokeTyrePhoto(p1: Any?): Any? {
    when (selector) {
        25 -> {
            val file = p1 as File?
            val dialog = target as PhotoUploadDialog
            dialog.photoHelper.process(file)
            dialog.selectedPhoto.value = file
        }
    }
    return Unit
}
