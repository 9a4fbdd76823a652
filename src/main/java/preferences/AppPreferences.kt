package preferences

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import com.brisaza.base.Resource
import com.brisaza.core.R
import java.io.IOException

/**
 * Shows the error of a failed [Resource] to the user: the backend's own message when the error
 * carries one, else a message chosen by the kind of failure.
 */
class AppPreferences(source: PreferencesSource) {

    fun showError(context: Context, resource: Resource<*>) = Companion.showError(context, resource)

    fun notifyResourceError(context: Context, resource: Resource<*>) = Companion.showError(context, resource)

    fun handleApiError(context: Context, resource: Resource<*>) = Companion.showError(context, resource)

    companion object {

        /** The string shown for an error that has no message of its own. */
        fun errorMessageRes(resource: Resource<*>): Int {
            val throwable = (resource as? Resource.ResourceError<*>)?.throwable
            return if (throwable is IOException) R.string.no_network else R.string.generic_error
        }

        fun message(context: Context, resource: Resource<*>): String {
            val error = (resource as? Resource.ResourceError.GenericError<*>)?.error
            return error?.message?.takeIf { it.isNotBlank() } ?: context.getString(errorMessageRes(resource))
        }

        fun showError(context: Context, resource: Resource<*>) {
            if (resource !is Resource.ResourceError<*>) return
            Toast.makeText(context, message(context, resource), Toast.LENGTH_LONG).show()
        }

        fun showResourceError(context: Context, resource: Resource<*>) = showError(context, resource)

        fun handleError(context: Context, resource: Resource<*>) = showError(context, resource)

        fun showErrorDialog(context: Context, resource: Resource<*>) {
            if (resource !is Resource.ResourceError<*>) return
            AlertDialog.Builder(context)
                .setTitle(R.string.alert)
                .setMessage(message(context, resource))
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }
}
