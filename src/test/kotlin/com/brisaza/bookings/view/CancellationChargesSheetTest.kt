package com.brisaza.bookings.view

import com.brisaza.bookings.view.bottomsheet.CancellationChargesBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * J14: for a booking whose cancellation charges the partner requested, the charges sheet over its detail confirms
 * the requested amount with the booking's next step, and closes on the answer. No code opens
 * the sheet (the test takes the graph's action); it draws its content for Urdu only.
 */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CancellationChargesSheetTest : BookingScreens() {
    @Test
    fun theRequestedChargesGoWithTheBookingsNextStep() {
        bookingsScreen("03007776500")
        val id = openBooking().viewModel.postedBid!!.bookingId
        backend.post("booking/charges/request", """{"amountRequestedByPartner":3000,"amountNegotiatedWithPartner":2500,"bookingId":$id}""")
        // The bookings list, read again, holds the requested amount.
        host.navController.popBackStack(com.brisaza.trucker.R.id.HomeFragment, false)
        await("home") { host.navController.currentDestination?.takeIf { it.id == com.brisaza.trucker.R.id.HomeFragment } }
        host.navController.navigate(com.brisaza.trucker.R.id.action_HomeFragment_to_navigation_booking)
        openBooking()

        app.getSharedPreferences("TRUCK_IT_IN", 0).edit().putString("USER_LANGUAGE", "ur").commit()
        host.navController.navigate(com.brisaza.bookings.R.id.action_BookingDetailFragment_to_cancellationChargesBottomSheet)
        val sheet = await("the sheet") { host.childFragmentManager.fragments.filterIsInstance<CancellationChargesBottomSheet>().firstOrNull()?.takeIf { it.isResumed } }
        val sheetView = sheet.requireDialog().window!!.decorView
        await("confirm") { tap(sheetView) { it == app.getString(com.brisaza.bookings.R.string.confirm_amount) }.takeIf { it } }

        await("the sheet to close") { sheet.takeIf { !it.isAdded } }
        assertEquals(3000.0, backend.call("booking/$id/v3").getAsJsonObject("data")["collectedAmount"].asDouble, 0.0)
    }
}
