package com.brisaza.bookings.view

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brisaza.bookings.view.bottomsheet.CancellationChargesBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * J14: the cancellation charges sheet over a booking's detail sends the typed amount with the booking's next step,
 * and closes on the answer. Nothing in the first commit opens it; it draws its content for Urdu only.
 */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CancellationChargesSheetTest : BookingScreens() {
    @Test
    fun theTypedChargesGoWithTheBookingsNextStep() {
        bookingsScreen("03007776500")
        val detail = openBooking()
        val id = detail.viewModel.postedBid!!.bookingId
        app.getSharedPreferences("TRUCK_IT_IN", 0).edit().putString("USER_LANGUAGE", "ur").commit()
        val sheet = CancellationChargesBottomSheet()
        sheet.show(detail.childFragmentManager, "CancellationChargesBottomSheet")
        await("the sheet") { sheet.takeIf { it.isResumed } }
        val sheetView = sheet.requireDialog().window!!.decorView
        val field = await("the amount field") { nodes(sheetView).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText)?.action } }
        field(AnnotatedString("2500"))
        await("confirm") { tap(sheetView) { it == app.getString(com.brisaza.bookings.R.string.confirm_amount) }.takeIf { it } }

        await("the sheet to close") { sheet.takeIf { !it.isAdded } }
        val booking = backend.call("booking/$id/v3").getAsJsonObject("data")
        assertEquals(2500.0, booking["collectedAmount"].asDouble, 0.0)
    }
}
