/*
 * Copies a successful Resource payload into the view model's bidDetails as a PostedBid, including
 * a null payload. An error hides the fragment's loader and shows the error through AppPreferences;
 * other states are ignored.
 */
package app.bookings.ui

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.core.model.PostedBid

class BookingDataObserver(val target: BookingDetailFragment) : (Resource<*>) -> Unit {
        override fun invoke(res: Resource<*>) {
            when (res) {
                is Resource.Success<*> -> {
                    target.viewModel.bidDetails.value = res.data as PostedBid?
                }

                is Resource.ResourceError -> {
                    target.hideLoader()
                    val requireContext = target.requireContext()
                    AppPreferences.showError(requireContext, res)
                }

                else -> {}
            }
        }
    }
