package com.brisaza.bookings.view

import android.os.Environment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J14: a booking's documents sheet downloads its bill, which is saved in Downloads. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillDownloadTest : BookingScreens() {
    @Test
    fun theDocumentsSheetSavesTheBill() {
        bookingsScreen("03007776101")
        val detail = openBooking()
        val id = detail.viewModel.getBookingId(detail.viewModel.postedBid)
        val bill = java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "bill_$id.pdf")

        // The documents sheet (composed with the screen, shown from the summary card) leads with the download row.
        await("the download row") { tap(root) { it == app.getString(com.brisaza.ledgercommon.R.string.download) }.takeIf { it } }
        await("the saved bill") { bill.takeIf { it.length() > 0 } }
        assertTrue(bill.readText().startsWith("%PDF") && bill.readText().contains("Bill T - booking $id"))
    }
}
