package app.ui.base

import androidx.fragment.app.Fragment
import com.brisaza.base.Loading
import kotlin.jvm.internal.Lambda

/**
 * The loading branch of app.cashbook.sheets.CallbackDispatcher (kinds 4 to 7), moved here so that
 * the base fragments observe their loading LiveData without naming every screen of the app. The
 * kind is the one each base passes; it fixes which base class [target] is cast to. The host
 * activity must be a BaseActivity or the cast throws.
 */
class LoadingDialogCallback(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * A null Loading gives a null progress, so neither branch runs and the dialog is left as it
     * is.
     */
    fun onLoading(loading: Loading?) {
        val progress = loading?.isLoading
        val fragment: Fragment = when (kind) {
            4 -> target as BaseBottomSheetFragment
            5 -> target as BaseDialogFragment
            7 -> target as BaseComposeFragment
            else -> target as BaseFragment
        }
        if (progress == true) {
            (fragment.activity as BaseActivity<*>).showLoadingDialog(loading.message)
        } else if (progress == false) {
            (fragment.activity as BaseActivity<*>).dismissLoadingDialog()
        }
    }

    override fun invoke(p1: Any?): Any? {
        onLoading(p1 as Loading?)
        return Unit
    }
}
