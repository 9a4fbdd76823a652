package app.hilt

import app.tyres.ui.PhotoUploadDialog
import java.io.File

/*
 * CallbackDispatcher's branch for the tyre photo upload (kind 25), kept out of CallbackDispatcher.kt (its lines as the first
 * commit has them): the picked file goes to the photo upload sheet's helper event and becomes its selected photo.
 */

fun CallbackDispatcher.invokeTyrePhoto(p1: Any?): Any? {
    when (selector) {
        25 -> {
            val file = p1 as File?
            val dialog = target as PhotoUploadDialog
            dialog.photoHelper.value = file
            dialog.selectedPhoto.value = file
        }
    }
    return Unit
}
