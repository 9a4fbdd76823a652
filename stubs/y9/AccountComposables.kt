// The app's permission prompt (y9.AccountComposables): showPermissionDialog tells why a permission is needed
// and runs onAllow when the user agrees.
package y9

import android.app.AlertDialog
import android.content.Context

object AccountComposables {
    @JvmStatic
    fun showPermissionDialog(context: Context, onAllow: () -> Any?, message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onAllow() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
