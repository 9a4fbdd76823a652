/*
 * Handles a trip search Resource. A non-empty result selects its first trip on the sheet, while an
 * empty or null result clears searchText and shows a no_trip_found toast. An error goes to
 * AppPreferences.showError, and other Resource subtypes do nothing.
 */
package app.hilt

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import preferences.AppPreferences
import app.ui.ToastUtils

@Suppress("UNCHECKED_CAST")
internal class TripResourceObserver(
    private val sheet: TripSelectionBottomSheet,
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource) {
                        is Resource.Success<*> -> {
                            val tripResponse = resource.data as List<DigitizeShipmentRequest>?
                            if (tripResponse != null && tripResponse.isNotEmpty()) {
                                val data = resource.data as List<DigitizeShipmentRequest>
                                // Only the first trip is used; for a list of three, the other two
                                // are dropped.
                                val tripData = data[0]
                                sheet.getSelectedTripName.value = tripData
                            } else {
                                sheet.searchText.value = ""
                                // requireContext throws if the sheet is no longer attached to a
                                // context.
                                ToastUtils.showToast(R.string.no_trip_found, sheet.requireContext())
}
}

                        is Resource.ResourceError -> {
                            sheet.errorNotifier
                            AppPreferences.showError(
                                sheet.requireContext(),
                                resource,
                            )
}
        }
    }
}
