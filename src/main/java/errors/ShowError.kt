package errors

import android.content.Context
import com.brisaza.base.Resource
import preferences.AppPreferences

/** Shows the error of a failed [resource] to the user, as AppPreferences does. */
fun showError(context: Context, resource: Resource<*>) = AppPreferences.showError(context, resource)
