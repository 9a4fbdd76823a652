/*
 * Shows the search_min_limit string as a toast, and does nothing while the fragment has no
 * context.
 */
package app.suppliers

import app.fragments.ToastUtils
import com.brisaza.taltarix.R
import com.brisaza.taltarix.revamp.main.SuppliersFragment

// Interface Function0<Unit>
class ShowSearchMinLimit(private val receiver: SuppliersFragment) : () -> Unit {

    override fun invoke() {
        val context = receiver.context
        // getString stays inside this check because a fragment without a host throws when asked
        // for a string resource.
        if (context != null) {
            val searchMinLimit = receiver.getString(R.string.search_min_limit)
            ToastUtils.showToast(context, searchMinLimit)
        }
    }

}
