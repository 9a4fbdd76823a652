/*
 * After the terms are accepted, asks the home view model to sync phone verification and closes the
 * dialog. Failures are reported through the fragment's notifier.
 */
package app.dashboard.ui

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.home.view.TermsAndConditionsDialogFragment

class TermsAcceptObserver(
    private val fragment: TermsAndConditionsDialogFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as Resource<*>
        when (state) {
            is Resource.Success<*> -> {
                val viewModel = fragment.homeViewModel
                viewModel.syncPhoneVerification()
                // dismissAllowingStateLoss still dismisses when the result arrives after the
                // fragment's state was saved, where plain dismiss would throw.
                fragment.dismissAllowingStateLoss()
            }

            is Resource.ResourceError -> {
                fragment.errorNotifier.showError(fragment.requireContext(), state)
            }

            else -> {}
        }
    }
}
