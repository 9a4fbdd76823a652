/*
 * Publishes a successful result's data as the bookings view model's selected filter list, and
 * reports errors after hiding loading. Other states are ignored.
 */
package app.bookings.ui

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.bookings.view.BookingFragment

class BookingListObserver2(private val fragment: BookingFragment): (Resource<Any>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Resource<Any>) {
        when (value) {
            is Resource.Success -> {
                // At runtime only the List type is checked; element types are not verified by this
                // cast.
                fragment.bookingsViewModel.selectedFilter.value = value.data as List<Nothing>
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext() , value)
            }
            else -> {}
        }
    }
}
