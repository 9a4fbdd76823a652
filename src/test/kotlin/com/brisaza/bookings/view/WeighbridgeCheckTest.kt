package com.brisaza.bookings.view

import android.app.AlertDialog
import android.content.DialogInterface
import app.bookings.ui2.BookingVerificationSheet
import com.brisaza.auth.enums.UserVerificationStatus
import com.brisaza.base.Resource
import com.brisaza.bookings.model.response.BookingDocumentResponse
import com.brisaza.core.enums.BookingStatus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * J14: a per-tonne booking's next status first reads its weighbridge slip: with none the upload sheet opens; an
 * uploaded (verified) slip asks for the next status, and yes moves the booking on; a slip still pending
 * verification opens the verification sheet.
 */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeighbridgeCheckTest : BookingScreens() {
    @Test
    fun aPerTonneBookingMovesOnOnlyWithAVerifiedSlip() {
        bookingsScreen("03007776400", category = 2)
        await("the expanded statuses") { (host.childFragmentManager.primaryNavigationFragment as? BookingFragment)?.bookingsViewModel?.pendingFlag?.takeIf { it } }
        val detail = openBooking()
        val sheets = detail.parentFragmentManager

        await("the next-status button") { tap(root) { it == BookingStatus.ACKNOWLEDGED.name }.takeIf { it } }
        val upload = await("the upload sheet (no slip yet)") { sheets.findFragmentByTag("UploadSheetFragment")?.takeIf { it.isResumed } }
        detail.viewModel.uploadWeighbridgeSlip("21.5", android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888))
        await("the upload sheet to close") { upload.takeIf { !it.isAdded } }

        Thread.sleep(1000) // the button drops taps within a second of the last one
        await("the next-status button again") { tap(root) { it == BookingStatus.ACKNOWLEDGED.name }.takeIf { it } }
        val confirm = await("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the next status") { detail.viewModel.postedBid?.takeIf { it.bookingStatus == BookingStatus.ACKNOWLEDGED } }

        // The backend stand-in has no reviewer and verifies every slip: a pending one is handed to the screen as the check answers it.
        detail.viewModel.dialogEvents2.postValue(Resource.Success(BookingDocumentResponse(bdverificationStatusId = UserVerificationStatus.PENDING.status, actualWeightLoaded = 21.5)))
        await("the verification sheet") { sheets.findFragmentByTag("BookingVerificationSheet")?.takeIf { it is BookingVerificationSheet && it.isResumed } }
    }
}
