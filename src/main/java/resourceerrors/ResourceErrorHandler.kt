package resourceerrors

import android.content.Context
import com.brisaza.base.Resource
import preferences.AppPreferences

/** Shows a failed call's error, as the digitize result handlers name it. */
object ResourceErrorHandler {
    @JvmStatic fun show(context: Context, resource: Resource<*>) = AppPreferences.showError(context, resource)
}
