/*
 * Serves two fragment callbacks chosen by kind. Kind 0 passes a d0_2 value to j0.B1 along with the
 * fragment and null, and any other kind shows or hides the activity loader from a Loading value.
 */
package app.shipment.detail

import app.ui.base.BaseActivity
import com.brisaza.base.Loading
import com.brisaza.menu.userdocuments.view.UserDocumentsFragment
import kotlin.jvm.internal.Lambda
import q5.j0
import u4.d0_2

class UserDocumentsUiHandler(val fragment: UserDocumentsFragment, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val directions = p1 as d0_2
                j0.B1(fragment, directions, null)
            }

            else -> {
                // Shows or hides the activity's loader for the upload progress.
                val loading = p1 as Loading?
                val inProgress = loading?.isInProgress
                // A null Loading or a null isInProgress matches neither branch, so the dialog
                // stays as it was. The activity must be a BaseActivity.
                if (inProgress == true) {
                    (fragment.activity as BaseActivity<*>).showLoadingDialog(loading!!.message)
                } else if (inProgress == false) {
                    (fragment.activity as BaseActivity<*>).dismissLoadingDialog()
                }
            }
        }
    }
}
