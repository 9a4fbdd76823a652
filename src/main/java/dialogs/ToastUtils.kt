package dialogs

import android.content.Context

/**
 * The alert dialogs as the bid sheets and the place-bid result call them (titles,
 * messages and buttons as string resources or texts; a null negative button shows none), handed on to ca.ToastUtils.
 */
object ToastUtils {
    @JvmStatic
    fun showAlertDialog(context: Context, title: Int, message: Int, positive: Int, onPositive: () -> Any?, negative: Int?, onNegative: (() -> Any?)?) =
        showAlertDialogText(context, context.getString(title), context.getString(message), context.getString(positive), onPositive,
            negative?.let { context.getString(it) }, onNegative)

    @JvmStatic
    fun showAlertDialogText(context: Context, title: String, message: String, positive: String, onPositive: () -> Any?, negative: String?, onNegative: (() -> Any?)?) {
        val builder = android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(positive) { dialog, _ -> dialog.dismiss(); onPositive() }
        if (negative != null) builder.setNegativeButton(negative) { dialog, _ -> dialog.dismiss(); onNegative?.invoke() }
        builder.show()
    }

    @JvmStatic
    fun showAlert(context: Context, title: String, message: String, button: String, onClick: () -> Unit) =
        ca.ToastUtils.showAlertDialog(context, title, message, button, onClick)
}
