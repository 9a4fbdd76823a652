/*
 * Runs the booking detail's driver reassignment against the test backend. First it adds a new
 * driver and a new vehicle to the signed-in trucker's fleet, so both exist before the booking is
 * opened and the sheet loads the fleet. It then taps through the sheet and checks the booking's
 * new driver and vehicle in the view model's reassign result. Each tap is wrapped in await, which
 * retries it until the text has been composed.
 */
package com.brisaza.bookings.view

import com.brisaza.base.Resource
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import com.brisaza.core.model.PostedBid
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J14: the booking detail's change-driver button opens the reassignment sheet, which lists the fleet and gives the booking to the picked driver and vehicle. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReAssignmentSheetStartTest : BookingScreens() {
    @Test
    fun theChangeDriverButtonReassignsTheBooking() {
        bookingsScreen("03007776300")
        // A free driver and vehicle in the trucker's fleet besides the booking's own.
        val userId = backend.call("user/username/03007776300?isEmail=false").getAsJsonObject("data")["id"].asInt
        val fleetId = backend.call("fleet/user/$userId").getAsJsonObject("data")["fleetId"].asInt
        // driverId is kept for the final assertion, which compares it with the reassigned booking.
        val driverId = backend.post("driver/v2", """{"fullName":"Kamran","phoneNumber":"03215550000","fleetId":$fleetId,"salary":0}""").getAsJsonObject("data")["id"].asInt
        val vehicleId = backend.call("vehicle/v2", MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("vehicleRegistration", "LEZ-42")
            .addFormDataPart("fleetId", "$fleetId").addFormDataPart("vehicleTypeId", "2").build()).getAsJsonObject("data")["id"].asInt
        val detail = openBooking()

        // tap returns false while no node matches, and takeIf turns that into null, so await keeps
        // trying.
        await("the change-driver button") { tap(root) { it == app.getString(com.brisaza.bookings.R.string.assign_driver) }.takeIf { it } }
        val sheet = await("the sheet") { host.childFragmentManager.fragments.filterIsInstance<BookingReAssignmentBottomSheet>().firstOrNull()?.takeIf { it.isResumed } }
        // The sheet draws in its own dialog window, so the later taps must search that window and
        // not the activity's.
        root = sheet.requireDialog().window!!.decorView
        await("the new driver") { tap(root) { it.startsWith("Kamran") }.takeIf { it } }
        // The tab title is compared in upper case, which matches how the tab shows it.
        await("the vehicles tab") { tap(root) { it == app.getString(com.brisaza.fleet.R.string.my_vehicles).uppercase() }.takeIf { it } }
        await("the new vehicle") { tap(root) { it.startsWith("LEZ-42") }.takeIf { it } }
        await("save") { tap(root) { it == app.getString(com.brisaza.common.R.string.save) }.takeIf { it } }

        // The sheet leaves the fragment manager once the backend has answered the save.
        await("the sheet to close") { sheet.takeIf { !it.isAdded } }
        @Suppress("UNCHECKED_CAST")
        val booking = (detail.viewModel.reAssignResult.value as Resource.Success<PostedBid>).data
        // Comparing the two ids as pairs checks both in one assertion.
        assertEquals(driverId to vehicleId, booking.driverId to booking.vehicleId)
    }
}
