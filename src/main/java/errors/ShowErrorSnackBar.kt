package errors

import android.content.Context
import com.brisaza.base.Resource
import preferences.AppPreferences

/** Shows the error of a failed [resource] to the user, as AppPreferences does. */
fun Context.showErrorSnackBar(resource: Resource<*>) = AppPreferences.showError(this, resource)
