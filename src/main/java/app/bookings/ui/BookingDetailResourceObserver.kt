/*
 * Reacts to a pair whose second value is the booking result. Errors hide loading and show the
 * message, while success launches BookingSuccessCoroutine in the fragment's scope with the whole
 * pair.
 */
package app.bookings.ui

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.bookings.view.BookingDetailFragment
import kotlinx.coroutines.launch

internal class BookingDetailResourceObserver(
    private val fragment: BookingDetailFragment
) : (Pair<Any?, Any?>) -> Unit {

    override fun invoke(result: Pair<Any?, Any?>) {
        // The cast is non-null, so a null second value throws.
        when (val resource = result.second as Resource<*>) {
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), resource)
            }

            is Resource.Success -> {
                fragment.fragmentScope.launch(
                    block = BookingSuccessCoroutine(
                        fragment = fragment,
                        result = result
                    )
                )
            }
        }.exhaustive
    }
}
