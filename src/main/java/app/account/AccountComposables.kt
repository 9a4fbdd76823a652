package app.account

import android.content.Context
import android.widget.Toast

/** The account screens' helpers that the permission notices use. */
object AccountComposables {
    /** Shows [message] briefly over the current screen. */
    @JvmStatic
    fun showMessage(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
