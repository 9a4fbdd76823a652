package app.dialog

import android.content.Context

/** The confirmation dialog as the booking screens call it, handed on to ca.ToastUtils. */
object ToastUtils {
    @JvmStatic
    fun showConfirmDialog(
        context: Context, title: String, message: String, iconRes: Int?, positive: String, onPositive: () -> Unit,
        negative: String, onNegative: () -> Unit,
    ) = ca.ToastUtils.showConfirmDialog(context, title, message, iconRes, positive, { onPositive() }, negative, { onNegative() })
}
