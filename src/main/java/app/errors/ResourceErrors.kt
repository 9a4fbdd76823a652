package app.errors

import android.content.Context
import com.brisaza.base.Resource
import preferences.AppPreferences

/** Shows the error of a failed resource as the app's error message (the ledger details' result observer). */
object ResourceErrors {
    fun show(context: Context, resource: Resource<*>) = AppPreferences.showResourceError(context, resource)
}
