package app.common

import android.content.Context
import com.brisaza.base.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import preferences.AppPreferences
import java.io.File

/** Shows the error of a failed resource as the app's error toast. */
fun Context.showResourceError(resource: Resource<*>) = AppPreferences.showResourceError(this, resource)

/** Shows the string resource as a short toast. */
fun showToast(messageRes: Int, context: Context) = ca.ToastUtils.showToast(messageRes, context)

/** The file as a multipart form part under the given field name, keeping the file's own name. */
fun File.toMultipartPart(name: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(name, this.name, asRequestBody("multipart/form-data".toMediaTypeOrNull()))

/** An alert with a title, a message and two buttons, each running its action; no context shows nothing. */
fun showAlertDialog(
    context: Context?, title: Int, message: Int, positiveButton: Int, onPositiveClick: () -> Unit,
    negativeButton: Int, onNegativeClick: () -> Unit,
) {
    if (context == null) return
    ca.ToastUtils.showAlertDialog(context, title, message, positiveButton, onPositiveClick, negativeButton, onNegativeClick)
}
