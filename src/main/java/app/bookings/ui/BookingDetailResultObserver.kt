/*
 * Turns one observed value from the booking detail screen into an action chosen by a fixed index.
 * Index 0 dials a phone number, 1 opens a map, 2 turns on refreshing, and any other index treats
 * the value as the result of a status change. That last path reads and writes state on the
 * fragment's view model. It first moves the selected bid to its next status, then shows that
 * status, and then either ends loading or submits the posted bid.
 */
package app.bookings.ui

import com.brisaza.base.Resource
import com.brisaza.bookings.R.string
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.common.model.map.MapUiData
import com.brisaza.core.enums.BookingStatus
import app.common.showToast
import kotlin.jvm.internal.Lambda
import maps.MapNavigation
import utils.dialNumber

/**
 * The index given at construction fixes the branch that every call to invoke takes. The value
 * arrives as Any? and each branch casts it, so each index has to be paired with a source of the
 * matching type.
 */
class BookingDetailResultObserver(
    val fragment: BookingDetailFragment,
    val index: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val phoneNumber = value as String?
                if (phoneNumber != null) {
                    val context = fragment.requireContext()
                    // The number is dialled as received with a plus prefixed, so "15551234"
                    // becomes "+15551234". A null number does nothing.
                    dialNumber(context, "+" + phoneNumber)
                }
            }
            1 -> {
                val mapUiData = value as MapUiData
                MapNavigation.openMap(fragment, mapUiData)
            }
            2 -> {
                val enabled = value as Boolean?
                if (enabled!!) {
                    fragment.viewModel.isRefreshing.value = true
                }
            }
            else -> {
                // Every index other than 0, 1 and 2 lands here, for example 3 or 7.
                val resource = value as Resource<*>?
                if (resource is Resource.Success<*>) {
                    val selectedBid = fragment.viewModel.selectedBid
                    if (selectedBid != null) {
                        // Moves the selected bid on to the status that follows its current one.
                        selectedBid.bookingStatus = (BookingStatusList.statuses as List<BookingStatus>).first { status ->
                            val currentType = fragment.viewModel.selectedBid?.bookingStatus?.type
                            // For a current type of 2, this picks the first listed status whose
                            // type is 3.
                            currentType != null && status.type == currentType + 1
                        }
                    }
                    // Both the full and short displays read the status that was just advanced
                    // above, so this step has to come after it.
                    if (fragment.viewModel.pendingFlag) {
                        fragment.fullStatus.value = fragment.viewModel.selectedBid?.bookingStatus!!
                    } else {
                        fragment.shortStatus.value =
                            fragment.viewModel.toShortBookingStatus(fragment.viewModel.selectedBid?.bookingStatus!!)
                    }
                    if (fragment.viewModel.loadingFlag) {
                        val bid = fragment.viewModel.postedBid
                        if (bid != null) {
                            // A posted bid one step before COMPLETED ends loading instead of
                            // submitting. If COMPLETED had type 5, a bid at type 4 would stop
                            // here.
                            if (bid.bookingStatus.type + 1 == BookingStatus.COMPLETED.type) {
                                fragment.viewModel.setLoadingState(false)
                            } else {
                                // An amount is sent only when the bid is at UNLOADING_COMPLETED;
                                // any other status submits null.
                                fragment.viewModel.submitAmount(
                                    bid,
                                    if (bid.bookingStatus.type == BookingStatus.UNLOADING_COMPLETED.type) bid.bidAmount else null,
                                )
                            }
                        }
                    }
                }
                if (resource is Resource.ResourceError) {
                    val context = fragment.context
                    // An error only shows a toast, and only while the fragment still has a
                    // context. Nothing in the view model changes.
                    if (context != null) {
                        showToast(string.booking_inconsistency, context)
                    }
                }
            }
        }
    }
}
