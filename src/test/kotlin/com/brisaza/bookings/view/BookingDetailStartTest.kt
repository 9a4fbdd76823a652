package com.brisaza.bookings.view

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brisaza.core.enums.BookingStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * J14: from the dashboard, the bookings list opens a booking's detail, which moves it one status on and opens the trip's
 * expenses, and they the cash book; a trip opens its detail.
 */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingDetailStartTest : BookingScreens() {
    @Test
    fun aBookingOpensFromTheListAndMovesOnAndATripShowsItsDetail() {
        bookingsScreen("03007776100")
        // The trucker's stored config (the backend's EXPANDED_TRIP_STATUSES) shows every status step.
        await("the expanded statuses") { (host.childFragmentManager.primaryNavigationFragment as? BookingFragment)?.bookingsViewModel?.pendingFlag?.takeIf { it } }
        val detail = openBooking()

        // The next-status button (the next step) asks first; yes moves the booking on, on the backend and on the screen.
        await("the next-status button") { tap(root) { it == BookingStatus.ACKNOWLEDGED.name }.takeIf { it } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tap(root) { it == app.getString(com.brisaza.common.R.string.yes) }
        await("the next status") { detail.viewModel.postedBid?.takeIf { it.bookingStatus == BookingStatus.ACKNOWLEDGED } }

        // The trip expense card opens the trip's expenses, which list the booking's entries (fetched under its
        // driver's username); an entry opens its detail, and Create entry starts the cash book.
        val bookingId = detail.viewModel.postedBid!!.bookingId
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().header("authorization", "Bearer ${backend.token}").post(okhttp3.RequestBody.create(null, ByteArray(0)))
            .url(backend.server.baseUrl() + "ledgers/v2/record-transaction?accountType=EXPENSE&amount=700&entityId=$bookingId&entityTypeId=1").build()).execute().close()
        await("the trip expense card") { tap(root) { it == app.getString(com.brisaza.bookings.R.string.trip_expense) }.takeIf { it } }
        await("the trip expenses") { (host.childFragmentManager.primaryNavigationFragment as? TripExpensesDetail)?.takeIf { it.view != null } }
        await("the entry") { tap(root) { it.startsWith("Amount trip expense") }.takeIf { it } }
        val entry = await("the entry detail") { host.childFragmentManager.primaryNavigationFragment as? com.brisaza.ledgercommon.transactiondetail.view.EntryDetailFragment }
        assertEquals("EXPENSE", entry.requireArguments().getSerializable("accountType").toString())
        assertEquals(true, entry.requireArguments().getString("entryId")?.startsWith("TXN"))
        host.navController.popBackStack()
        await("Create entry") { tap(root) { it == app.getString(com.brisaza.bookings.R.string.create_entry) }.takeIf { it } }
        assertEquals("com.brisaza.cashbook.view.CashbookActivity", shadowOf(host.requireActivity()).nextStartedActivity?.component?.className)
        host.navController.popBackStack()

        // The trucker's digitized trip is listed too, and opens in the trip detail screen.
        host.navController.popBackStack()
        // The trip comes after the booking: the list scrolls to it.
        await("the list") { nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null } }
            .config[SemanticsActions.ScrollToIndex].action!!(1)
        await("the trip in the list") { tap(root) { it.contains("customerName=Hamid") }.takeIf { it } }
        val tripScreen = await("the trip screen") { host.childFragmentManager.primaryNavigationFragment as? TripDetailFragment }
        assertEquals("Yard 9", await("the trip") { tripScreen.viewModel.tripDetail.value }.dropOffAddress)
        await("the trip's customer on screen") { nodes(root).firstOrNull { text(it) == "Hamid" } }
    }

}
