/*
 * Pushes a successful shipment list into the shipment view model's attachments value, replacing
 * what was there. Errors are shown through the fragment's notifier, and other states are ignored.
 */
package app.dashboard.ui

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.home.view.HomeFragment

class ShipmentsObserver(
    private val fragment: HomeFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as Resource<*>
        when (state) {
            is Resource.Success<*> -> {
                // The cast is unchecked, so element types are not verified here, though data that
                // is not a List still throws.
                @Suppress("UNCHECKED_CAST")
                val shipments = state.data as List<Nothing>
                // The first read creates the view model. The new list then
                // replaces the current attachments.
                fragment.shipmentViewModelLazy.attachments.value = shipments
            }

            is Resource.ResourceError -> {
                fragment.errorNotifier.showError(fragment.requireContext(), state)
            }

            else -> {}
        }
    }
}
