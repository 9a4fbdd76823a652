package app.fragments

import android.content.Context
import android.widget.Toast

/** The toast the fragments of this package show. */
object ToastUtils {
    /** Shows the message as a short toast. */
    @JvmStatic fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
