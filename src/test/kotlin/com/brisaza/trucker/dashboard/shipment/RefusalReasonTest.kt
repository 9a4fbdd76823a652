package com.brisaza.trucker.dashboard.shipment

import android.os.Looper
import app.shipment.ui.RefusalReasonSheet
import com.brisaza.base.Resource
import com.brisaza.common.R as CommonR
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentTabs
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J13: rejecting the shipper's counter offer on a bid's detail asks for a reason in the refusal reason sheet, whose Submit rejects the bid. */
@RunWith(start.AppTestRunner::class)
class RefusalReasonTest {
    private val screens = ShipmentsScreenTest()

    @After
    fun stop() = screens.stop()

    private fun <T> await(done: () -> T?): T = screens.await(done)

    @Test
    fun rejectedCounterOfferTakesAReason() {
        val (host, shipments) = screens.openShipments("03005550615", false) { _, userId -> screens.server.counterOffer(501, userId, 55000.0, 1) }
        val bid = await { shipments.viewModel.bids.value.singleOrNull() }
        assertEquals(55000.0, bid.counterOffer!!.bidAmount, 0.0)
        shipments.openBid(bid)
        shadowOf(Looper.getMainLooper()).idle()
        // The detail's counter offer opens its sheet, whose Reject opens the refusal reasons.
        val detail = { host.childFragmentManager.primaryNavigationFragment!!.requireView() }
        await { detail().takeIf { start.tap(it, host.getString(CommonR.string.counter_offer_received)) } }
        await { detail().takeIf { start.tap(it, host.getString(CommonR.string.reject)) } }
        await { host.navController.currentDestination!!.id.takeIf { it == R.id.refusalReasonSheet } }
        val sheet = await { host.childFragmentManager.fragments.filterIsInstance<RefusalReasonSheet>().singleOrNull() }
        val reason = await { sheet.viewModel.refusalReasonList.value.firstOrNull() }
        sheet.viewModel.selectedReasonId.value = reason.id
        await { sheet.dialog?.window?.decorView?.takeIf { start.tap(it, host.getString(CommonR.string.submit)) } }
        assertEquals("Counter offer rejected", (await { shipments.viewModel.refusalResult.value } as Resource.Success<*>).data)
        // The sheet closes; back on the shipments, the bid is under Rejected.
        await { sheet.takeIf { host.childFragmentManager.fragments.none { it is RefusalReasonSheet } } }
        host.navController.popBackStack(R.id.ShipmentFragment, false)
        await { shipments.viewModel.bids.value.singleOrNull()?.takeIf { ShipmentFragment.tabOf(it) == ShipmentTabs.REJECTED } }
    }
}
