/*
 * Reacts to a booking-document request result. On success it stores the document in the bookings
 * view model. If the document's verification status equals VERIFIED and a posted bid exists, it
 * asks the user to confirm moving that booking to the next status; otherwise it opens the
 * verification sheet. A generic error with a false status and code DOC-001 opens the upload sheet.
 * Other kinds of error hide loading and show the error.
 */
package app.bookings.ui

import app.bookings.ui2.BookingVerificationSheet
import app.bookings.ui2.UploadSheetFragment
import ca.ToastUtils
import preferences.AppPreferences
import com.brisaza.auth.enums.UserVerificationStatus
import com.brisaza.base.Resource
import com.brisaza.bookings.model.response.BookingDocumentResponse
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.common.R
import com.brisaza.core.enums.BookingStatus

class BookingDocumentObserver(private val fragment: BookingFragment): (Resource<Any>) -> Unit {
    override fun invoke(value: Resource<Any>) {
        when (value) {
            is Resource.Success -> {
                fragment.bookingsViewModel.bookingDocument = value.data as BookingDocumentResponse?
                val bookingDocument = value.data as BookingDocumentResponse
                // The verification id is converted to Int before it is compared with the enum's
                // status value. A null id never matches, so it leads to the verification sheet.
                if (bookingDocument.bdverificationStatusId?.toInt() == UserVerificationStatus.VERIFIED.status) {
                    val postedBid = fragment.bookingsViewModel.postedBid
                    // With no posted bid, a verified document produces no dialog.
                    postedBid?.let { selectedBooking->
                        val value0 = if (selectedBooking.bookingStatus.type == BookingStatus.UNLOADING_COMPLETED.type) {
                            selectedBooking.bidAmount
                        } else {
                            null
                        }
                        val context = fragment.requireContext()
                        // Ask before moving the booking on to the status that follows the current one.
                        val nextStep = BookingStatus.values().first { it.type == selectedBooking.bookingStatus.type.inc() }
                        ToastUtils.showConfirmDialog(context, fragment.bookingsViewModel.translationHelper.translate(nextStep.name),
                            fragment.getString(R.string.are_you_sure_next_status),
                            null,
                            fragment.getString(R.string.yes),
                            { result1: Boolean -> },
                            fragment.getString(R.string.no),
                            { result2: Boolean -> })
                    }
                } else {
                    // Shown on the parent fragment manager, so the sheet belongs to the fragment's
                    // host rather than to the fragment itself.
                    BookingVerificationSheet.show(fragment.parentFragmentManager)
                }
            }
            is Resource.ResourceError -> {
                when (value) {
                    is Resource.ResourceError.GenericError -> {
                        // Comparing against false means a null error or a null status skips this
                        // branch, just as a true status does.
                        if (false == value.error?.status) {
                            val errorCode: String? = value.error?.code
                            // The match is case-sensitive, and a null code never matches. Any
                            // other generic error is dropped without hiding loading or showing a
                            // message.
                            if (errorCode.equals("DOC-001", ignoreCase = false)) {
                                UploadSheetFragment.show(fragment.parentFragmentManager)
                            }
                        }

                    }
                    else -> {
                        // Only non-generic errors reach this branch.
                        fragment.hideLoading()
                        AppPreferences.showError(fragment.requireContext() , value)
                    }
                }

            }
            else -> {}
        }
    }
}
