package app.ui3

import android.content.Context
import android.widget.Toast

object ToastUtils {
    /** Shows the string as a short toast; without a context nothing is shown. */
    @JvmStatic fun showToast(messageRes: Int, context: Context?) {
        if (context != null) Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }
}
