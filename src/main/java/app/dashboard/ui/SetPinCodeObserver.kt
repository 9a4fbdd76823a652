/*
 * On a successful PIN save, shows a confirmation toast, opens the partner dashboard and then
 * finishes the current activity. Errors go to the fragment's notifier.
 */
package app.dashboard.ui

import app.ui.ToastUtils
import com.brisaza.base.Resource
import com.brisaza.common.R
import com.brisaza.trucker.dashboard.home.view.SetPinCodeFragment

class SetPinCodeObserver(
    private val fragment: SetPinCodeFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as Resource<*>
        when (state) {
            is Resource.Success<*> -> {
                ToastUtils.showToast(R.string.pin_set_successfully, fragment.requireContext())
                fragment.navigation.openPartnerDashboard(null)
                // The ?. call skips finish when the fragment has no activity, where
                // requireActivity would throw.
                fragment.activity?.finish()
            }

            is Resource.ResourceError -> {
                fragment.errorNotifier.showError(fragment.requireContext(), state)
            }

            else -> {}
        }
    }
}
