/*
 * Seeds a trucker with one ongoing booking, changes its status on the backend after the screen
 * opens, and expects the Other tab to list it as CANCELLED.
 */
package com.brisaza.bookings.view

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J14: the bookings screen's other tab lists the trucker's cancelled bookings. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CancelledBookingsStartTest : BookingScreens() {
    @Test
    fun theOtherTabListsTheCancelledBookings() {
        bookingsScreen("03007776400")
        // The user id is looked up by phone number, then used to find the ongoing booking's id.
        val userId = backend.call("user/username/03007776400?isEmail=false").getAsJsonObject("data")["id"].asInt
        val bookingId = backend.call("bid/trucker/$userId/booking/ongoing/v3").getAsJsonArray("data")[0].asJsonObject["bookingId"].asInt
        // Posting status 13 to the process endpoint is what the later CANCELLED check relies on.
        backend.post("booking/$bookingId/status/13/process", "{}")

        await("the other tab") { tap(root) { it == app.getString(com.brisaza.common.R.string.tab_other) }.takeIf { it } }
        await("the cancelled booking") { nodes(root).firstOrNull { text(it).contains("bookingStatus=CANCELLED") } }
    }
}
