/*
 * Handles the result of a booking-document request for BookingDetailFragment. On success it stores
 * the document in the view model. It then either asks the user to confirm moving to the next
 * status, when the document is verified and a bid is posted, or shows the verification sheet. On
 * error it may open the upload sheet for a matching generic error code, or it hides loading and
 * shows the error for other error kinds.
 */
package app.bookings.ui

import app.bookings.ui2.BookingVerificationSheet
import app.bookings.ui2.UploadSheetFragment
import preferences.AppPreferences
import app.compose.lambda.DialogActionAdapter
import app.dialog.ToastUtils
import app.dispatch3.DispatchLambda
import com.brisaza.auth.enums.UserVerificationStatus
import com.brisaza.base.Resource
import com.brisaza.bookings.enums.ShortBookingStatus
import com.brisaza.bookings.model.response.BookingDocumentResponse
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.common.R
import com.brisaza.core.enums.BookingStatus
import pn.j_2

internal class BookingDetailResourceHandler(
    private val fragment: BookingDetailFragment
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // A null result matches no branch below and does nothing, while a value that is not a
        // Resource throws ClassCastException here.
        val resource = result as Resource<*>?

        when {
            resource is Resource.Success<*> -> {
                // The document is stored before the verification check, so the view model holds it
                // even when the verification sheet is shown instead.
                fragment.viewModel.bookingDocument =
                    resource.data as BookingDocumentResponse
                if ((resource.data as BookingDocumentResponse).bdverificationStatusId ==
                    UserVerificationStatus.VERIFIED.status
                ) {
                    val selectedStatus =
                        fragment.viewModel
                            .postedBid
                    // With no posted bid, no dialog is shown.
                    if (selectedStatus != null) {
                        // The fee is the bid amount only when the bid's status type equals
                        // UNLOADING_COMPLETED; for any other status it is null and is passed as
                        // null to the confirm action.
                        val fee =
                            if (selectedStatus.bookingStatus.type ==
                                BookingStatus.UNLOADING_COMPLETED.type
                            ) {
                                selectedStatus.bidAmount
                            } else {
                                null
                            }
                        // Yes runs DispatchLambda with the bid, the fragment and the fee, while No
                        // runs NoOpAction.
                        ToastUtils.showConfirmDialog(
                            fragment
                                .requireContext(),
                            if (fragment.viewModel.pendingFlag)
                            {
                                // The title names the status after the current one: with
                                // pendingFlag set, a current type of 3 picks the entry of type 4
                                // and translates its name; first throws NoSuchElementException if
                                // no such entry exists.
                                fragment.viewModel
                                    .translationHelper
                                    .translate(
                                        BookingStatusEntries
                                            .statuses
                                            .first {
                                                it.type == (fragment.fullStatus.value as BookingStatus).type + 1
                                            }
                                            .name
                                    )
                            } else {
                                // Otherwise the short status enum is searched for type + 1 in the
                                // same way and rendered with the fragment's context.
                                ShortBookingStatus
                                    .entries
                                    .first {
                                        it.type ==
                                            (fragment.shortStatus.value
                                                as ShortBookingStatus)
                                                .type + 1
                                    }
                                    .toString(
                                        fragment.requireContext()
                                    )
                            },
                            fragment.getString(
                                R.string.are_you_sure_next_status
                            ),
                            null,
                            fragment.getString(
                                R.string.yes
                            ),
                            DialogActionAdapter(
                                DispatchLambda(13, selectedStatus, fragment, fee),
                                22
                            ),
                            fragment.getString(
                                R.string.no
                            ),
                            NoOpAction
                        )
                    }
                } else {
                    BookingVerificationSheet.show(
                        fragment.parentFragmentManager
                    )
                }
            }

            resource is Resource.ResourceError -> {
                if (resource is Resource.ResourceError.GenericError<*>) {
                    val error = resource.error
                    // Only a generic error carrying an error object whose status is false goes
                    // further; otherwise nothing happens and loading is left as it was.
                    if (error != null && !error.status) {
                        val errorCode = resource.error?.code
                        // The upload sheet opens only when j_2.a0 returns true for this code and
                        // "DOC-001"; this path never calls hideLoading.
                        if (j_2.a0(errorCode, "DOC-001", false)) {
                            UploadSheetFragment.DEFAULT_CONFIG.show(
                                fragment.parentFragmentManager
                            )
                        }
                    }
                } else {
                    fragment.hideLoading()
                    AppPreferences.showError(
                        fragment.requireContext(),
                        resource
                    )
                }
            }
        }
    }
}
