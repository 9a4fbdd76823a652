/*
 * Reacts to a Resource result for BookingDetailFragment. On success it copies the selected bid's
 * partner-requested amount into the fragment and pops the back stack. On error it hides the loader
 * and shows the error; other states are ignored.
 */
package app.bookings.ui

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.core.model.PostedBid
import q5.ComposeErrors

class BidAmountObserver(val target: BookingDetailFragment) : (Resource<*>) -> Unit {
        override fun invoke(res: Resource<*>) {
            when (res) {
                is Resource.Success<*> -> {
                    val selectedBid: PostedBid? = target.viewModel.selectedBid
                    if (selectedBid != null) {
                        val amountRequestedByPartner = selectedBid.amountRequestedByPartner
                        // The selected bid and its requested amount must both be non-null.
                        // Otherwise a success changes nothing and the screen stays open.
                        if (amountRequestedByPartner != null) {
                            target.amountRequested.value = amountRequestedByPartner.toDouble()
                            ComposeErrors.findNavController(target).popBackStack()
                        }
                    }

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
