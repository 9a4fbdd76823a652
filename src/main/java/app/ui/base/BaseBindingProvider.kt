/*
 * Supplies one of two objects for a BaseActivity, chosen by kind. Kind 0 sets the activity's
 * content view from getLayoutId() through data binding and returns the binding. Any other kind
 * builds a dialog from the progress_dialog layout that an outside touch cannot dismiss, and
 * returns it without showing it.
 */
package app.ui.base

import android.app.AlertDialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brisaza.core.R
import kotlin.jvm.internal.Lambda

class BaseBindingProvider(private val activity: BaseActivity<*>, private val kind: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> DataBindingUtil.setContentView<ViewDataBinding>(activity, activity.getLayoutId()) as ViewDataBinding
            else -> {
                val layoutId = R.layout.progress_dialog
                val builder = AlertDialog.Builder(activity)
                // Inflating with a null parent works here because the dialog builder, not a view
                // group, takes the view.
                val adView = LayoutInflater.from(activity).inflate(layoutId, null)
                builder.setView(adView)
                val createdDialog = builder.create()
                createdDialog.setCanceledOnTouchOutside(false)
                createdDialog
            }
        }
}
