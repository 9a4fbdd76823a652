package app.errors

import android.content.Context
import com.brisaza.base.Resource
import preferences.AppPreferences

/** Shows the error of a failed resource as the app's error message. */
fun showResourceError(context: Context, resource: Resource<*>) = AppPreferences.showResourceError(context, resource)
