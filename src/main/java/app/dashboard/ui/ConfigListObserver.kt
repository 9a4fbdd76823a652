/*
 * Reacts to a config-list result for the home screen. A success hands the list to the home view
 * model, and an error is shown through the fragment's notifier.
 */
package app.dashboard.ui

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.home.view.HomeFragment

class ConfigListObserver(
    private val fragment: HomeFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value that is not a Resource throws ClassCastException here.
        val state = value as Resource<*>
        when (state) {
            is Resource.Success<*> -> {
                val viewModel = fragment.homeViewModel
                @Suppress("UNCHECKED_CAST")
                viewModel.applyConfig(state.data as List<Nothing>)
            }

            is Resource.ResourceError -> {
                fragment.errorNotifier.showError(fragment.requireContext(), state)
            }

            else -> {}
        }
    }
}
