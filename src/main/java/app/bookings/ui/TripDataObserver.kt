/*
 * Stores a successful Resource payload as the trip detail on TripDetailFragment's view model. An
 * error hides the loader and shows the error through AppPreferences with the fragment's context;
 * other states are ignored.
 */
package app.bookings.ui

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.bookings.view.TripDetailFragment

class TripDataObserver(val target: TripDetailFragment) : (Resource<*>) -> Unit {
        override fun invoke(res: Resource<*>) {
            when (res) {
                is Resource.Success<*> -> {
                    val viewModel = target.viewModel
                    // The payload is stored as is, null included.
                    viewModel.tripDetail.value = res.data as DigitizeShipmentRequest?
                }

                is Resource.ResourceError -> {
                    // requireContext throws if the fragment is detached, so this branch must run
                    // while the fragment is attached.
                    target.hideLoader()
                    val requireContext = target.requireContext()
                    AppPreferences.showError(requireContext, res)
                }

                else -> {}
            }
        }
    }
