package com.brisaza.trucker.dashboard.shipment

import android.os.Looper
import androidx.fragment.app.Fragment
import app.shipment.ui.BackoutSheet
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.enums.SheetActionWithBackout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J13: a waiting bid's action sheet edits it on the edit screen, and backs out of it after the backout sheet's confirmation. */
@RunWith(start.AppTestRunner::class)
class ShipmentActionsTest {
    private val screens = ShipmentsScreenTest()

    @After
    fun stop() = screens.stop()

    private fun <T> await(done: () -> T?): T = screens.await(done)

    @Test
    fun actionSheetEditsAndBacksOutOfTheBid() {
        val (host, shipments) = screens.openShipments("03005550614", false)
        val bid = await { shipments.viewModel.bids.value.singleOrNull() }
        val window = { (host.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView }

        // Edit bid opens the bid's edit screen (bid placement is redesigned by default).
        shipments.openActions(bid, SheetActionWithBackout.EDITORBACKOUT)
        await { window().takeIf { start.tap(it, host.getString(R.string.edit_bid)) } }
        await { host.navController.currentDestination!!.id.takeIf { it == R.id.EditVehicleBidFragment } }
        host.navController.popBackStack(R.id.ShipmentFragment, false)
        shadowOf(Looper.getMainLooper()).idle()

        // Backout asks for a confirmation in the backout sheet, whose Confirm backs out of the bid.
        shipments.openActions(bid, SheetActionWithBackout.EDITORBACKOUT)
        await { window().takeIf { start.tap(it, host.getString(R.string.backout)) } }
        val sheet = await { host.childFragmentManager.fragments.lastOrNull { it is BackoutSheet } as Fragment? }
        await { (sheet as BackoutSheet).dialog?.window?.decorView?.takeIf { start.tap(it, host.getString(com.brisaza.common.R.string.confirm)) } }
        await { shipments.viewModel.bids.value.takeIf { it.isEmpty() } }
        assertEquals(R.id.ShipmentFragment, host.navController.currentDestination!!.id)
    }
}
