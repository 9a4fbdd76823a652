/*
 * Publishes a successful list of PostedBid into bidList. An error hides the loader and shows the
 * error; other Resource states are ignored.
 */
package app.bookings.ui

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.core.model.PostedBid

class BookingListObserver(val target: BookingDetailFragment) : (Resource<*>) -> Unit {
        override fun invoke(res: Resource<*>) {
            when (res) {
                is Resource.Success<*> -> {
                    val viewModel = target.viewModel
                    // A null payload becomes an empty list, so this observer never writes null
                    // into bidList.
                    viewModel.bidList.value = res.data as List<PostedBid>?
                        ?: emptyList()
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
