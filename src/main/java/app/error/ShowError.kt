package app.error

import android.content.Context
import com.brisaza.base.Resource
import preferences.AppPreferences

/** Shows a failed resource's message, as the app's error notifier does. */
fun Context.showError(resource: Resource<*>) = AppPreferences.showError(this, resource)
