package com.brisaza.bookings.view

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J14: with the booking's bilty in, its detail shows the verification's payment request, whose sheet asks the backend for the payment. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentRequestStartTest : BookingScreens() {
    @Test
    fun aVerifiedBookingRequestsItsPayment() {
        bookingsScreen("03007776110")
        val id = openBooking().viewModel.postedBid!!.bookingId
        val bilty = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "bilty.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType())).build()
        backend.call("bookingDocument/upload?bookingId=$id&documentTypeId=1&documentTitle=Bilty", bilty)
        // Opened again, the detail reads the booking's verification and documents: the payment request tile shows.
        host.navController.popBackStack()
        await("the bookings list") { host.childFragmentManager.primaryNavigationFragment as? BookingFragment }
        val detail = openBooking()
        // The tile (the sheet, composed while hidden, holds the same title without a click).
        val request = app.getString(com.brisaza.bookings.R.string.payment_request)
        await("the payment request tile") {
            nodes(root).filter { text(it) == request }
                .firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action } }
        }()
        await("the payment request sheet") { nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.Dismiss) != null } }
        tap(root) { it == app.getString(com.brisaza.bookings.R.string.collect_payment) }
        assertEquals("Payment requested", await("the backend's answer") { detail.viewModel.statusMessage.value })
    }
}
