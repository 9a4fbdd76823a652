// The error helper its callers import as errorutils.showError (the cancellation
// sheet's result handler): a failed answer's message, shown as the app shows every error (AppPreferences).
package errorutils

import android.content.Context
import com.brisaza.base.Resource
import preferences.AppPreferences

fun Context.showError(resource: Resource<*>) = AppPreferences.showError(this, resource)
