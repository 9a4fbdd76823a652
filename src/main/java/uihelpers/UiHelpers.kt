package uihelpers

import android.content.Context

/** A short toast of a string resource, as the digitize result handlers name it. */
object UiHelpers {
    @JvmStatic fun showToast(messageRes: Int, context: Context) = app.ui.ToastUtils.showToast(messageRes, context)
}
