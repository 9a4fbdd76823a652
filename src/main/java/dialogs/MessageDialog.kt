package dialogs

import android.app.AlertDialog
import android.content.Context

// The message dialog the profile's name change shows when it succeeds.
/** A dialog with a title, a message and a button that runs [onPositive]; a second button shows when [negativeText] is given. */
fun showMessageDialog(
    context: Context, title: Int, message: Int, positiveText: Int, onPositive: (() -> Any?)?,
    negativeText: Int?, onNegative: (() -> Any?)?,
) {
    val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(positiveText) { dialog, _ -> dialog.dismiss(); onPositive?.invoke() }
    if (negativeText != null) builder.setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss(); onNegative?.invoke() }
    builder.show()
}
