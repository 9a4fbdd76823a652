/*
 * Shows the search-minimum-limit toast with text from the fragment's resources; does nothing when
 * the fragment has no context, as when it is detached.
 */
package app.fragments

import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.main.TaltaRixFragment

internal class SearchMinLimitToastRef(private val receiver: TaltaRixFragment) {
    operator fun invoke() {
        val context = receiver.context
        context?.let {
            ToastUtils.showToast(it, receiver.getString(R.string.search_min_limit))
        }
    }
}
