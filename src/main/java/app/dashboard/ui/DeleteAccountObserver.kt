/*
 * Handles the delete-account result. On success it marks the view model busy, asks the API client
 * to clear user data and resets the stored user data. On error it shows the error.
 */
package app.dashboard.ui

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment

class DeleteAccountObserver(
    private val fragment: DeleteAccountFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as Resource<*>
        // States other than success or error change nothing.
        when (state) {
            is Resource.Success<*> -> {
                val viewModel = fragment.viewModel
                viewModel.busyState.value = true
                viewModel.telloApiClient.ClearUserData { }
                viewModel.preferenceManager.resetUserData()
            }

            is Resource.ResourceError -> {
                fragment.errorNotifier.showError(fragment.requireContext(), state)
            }

            else -> {}
        }
    }
}
