package errors

import android.content.Context
import com.brisaza.base.Resource
import preferences.AppPreferences

/** Shows a failed resource's error to the user, as [AppPreferences] does. */
object ResourceErrors {
    @JvmStatic fun show(context: Context, resource: Resource<*>) = AppPreferences.showError(context, resource)
}
