package errorui

import android.content.Context
import com.brisaza.base.Resource
import preferences.AppPreferences

/** Shows the error of a failed resource as the app's error message (the settlement contact list's observer). */
fun showResourceError(context: Context, resource: Resource<*>) = AppPreferences.showResourceError(context, resource)
