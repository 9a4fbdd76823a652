// Stand-in for the app's toast, alert and switch helpers that the callers reach under the shrunk package ca:
// toasts through android.widget.Toast, alert and confirm dialogs through AlertDialog, and a material Switch.
package ca

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

object ToastUtils {
    /** Shows the string resource as a short toast. */
    @JvmStatic fun showToast(messageRes: Int, context: Context) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }

    /** Shows the message as a short toast; a null message shows nothing. */
    @JvmStatic fun showToast(context: Context, message: String?) {
        if (message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** An alert with a title, a message and a positive and a negative button, each running its action. */
    @JvmStatic fun showAlertDialog(
        context: Context, titleRes: Int, messageRes: Int, positiveRes: Int, onPositive: () -> Unit,
        negativeRes: Int, onNegative: () -> Unit,
    ) {
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(positiveRes) { dialog, _ -> dialog.dismiss(); onPositive() }
            .setNegativeButton(negativeRes) { dialog, _ -> dialog.dismiss(); onNegative() }
            .show()
    }

    /** An alert with a title, a message and one button, which runs the action. */
    @JvmStatic fun showAlert(context: Context, titleRes: Int, messageRes: Int, actionRes: Int, action: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(actionRes) { dialog, _ -> dialog.dismiss(); action() }
            .show()
    }

    /** An alert with a title, a message and one button, which runs the action (texts given as strings). */
    @JvmStatic fun showAlertDialog(context: Context, title: String, message: String, button: String, onClick: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button) { dialog, _ -> dialog.dismiss(); onClick() }
            .show()
    }

    /**
     * A confirmation with a title, a message, an optional icon and two buttons; each button's action is told whether
     * the user confirmed (true for the positive button, false for the negative one).
     */
    @JvmStatic fun showConfirmDialog(
        context: Context, title: String, message: String, iconRes: Int?, positive: String, onPositive: (Boolean) -> Unit,
        negative: String, onNegative: (Boolean) -> Unit,
    ) {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        if (iconRes != null) builder.setIcon(iconRes)
        builder.setPositiveButton(positive) { dialog, _ -> dialog.dismiss(); onPositive(true) }
            .setNegativeButton(negative) { dialog, _ -> dialog.dismiss(); onNegative(false) }
            .show()
    }

    /** A switch showing the boolean state; a change runs onClick, which updates the state. */
    @Composable
    fun ToggleSwitch(state: MutableState<Boolean>, onClick: () -> Unit) {
        Switch(checked = state.value, onCheckedChange = { onClick() })
    }
}
