package alerts

import android.content.Context
import android.widget.Toast

/** The cash book download's message to the user (its permission notice). */
object AccountComposables {
    fun showMessage(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
