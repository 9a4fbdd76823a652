package util

import multipart.createFilePart
import okhttp3.MultipartBody
import java.io.File

/** Upload helpers of the screens: files as multipart parts, and the screens' short toasts. */
object ToastUtils {
    /** The length of the CNIC field's text before the last change (FieldStateSetter tells a deletion from typing by it). */
    @JvmField var previousLength = 0

    /** A short toast of the string [messageRes]. */
    @JvmStatic fun showToast(messageRes: Int, context: android.content.Context) =
        android.widget.Toast.makeText(context, messageRes, android.widget.Toast.LENGTH_SHORT).show()

    /** A short information toast of the string [messageRes]. */
    @JvmStatic fun showInfoToast(messageRes: Int, context: android.content.Context) = showToast(messageRes, context)

    /** A file as the "file" part of a document upload. */
    @JvmStatic fun createFilePart(file: File): MultipartBody.Part = createFilePart("file", file.name, file)

    /** A file as the part [name], sent under [fileName]. */
    @JvmStatic fun createNamedFilePart(name: String, fileName: String, file: File): MultipartBody.Part = createFilePart(name, fileName, file)

    /** A file as the "file" part, or none. */
    @JvmStatic fun toFilePart(file: File?): MultipartBody.Part? = file?.let { createFilePart(it) }

    /** A confirmation with a title, a message and two buttons; the negative one may run nothing. */
    @JvmStatic fun showDialog(context: android.content.Context, title: Int, message: Int, positiveText: Int, onPositive: () -> Any?,
                              negativeText: Int, onNegative: (() -> Any?)?) =
        ca.ToastUtils.showAlertDialog(context, title, message, positiveText, { onPositive() }, negativeText, { onNegative?.invoke() })
}
