/*
 * Checks that an accepted bid gets a driver and a vehicle assigned from its detail. The setup
 * lambda looks up the trucker's fleet and creates one vehicle and one driver in it through the
 * fleet gateways. The test opens the bid and starts the assign flow on the shipments view model.
 * It picks the sheet's only vehicle and driver, then runs the sheet's confirm action. It then
 * waits for the assign result and for navigation back to the shipments screen. Finally it closes
 * the booking created sheet with its Done button. All waits go through the shared helper's await.
 */
package com.brisaza.trucker.dashboard.shipment

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.core.enums.BidStatus
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway
import com.brisaza.trucker.dashboard.adda.model.request.CreateBidRequest
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import com.brisaza.trucker.dashboard.shipment.enums.SheetActionWithBackout
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentTabs
import com.brisaza.trucker.dashboard.shipment.view.ShipmentActionWithBackoutSheet
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import app.shipment.ui.AssignDriverSheetAction
import app.shipment.ui.ShipmentBottomSheet
import com.brisaza.base.Resource
import com.brisaza.fleet.model.request.CreateDriverRequest
import com.brisaza.fleet.viewmodel.fetchUserFleet
import com.brisaza.fleet.viewmodel.gatewayCreateDriver
import com.brisaza.fleet.viewmodel.gatewayCreateVehicle
import gateway.GatewayProviderFive
import gateway.GatewayProviderFour
import gateway.GatewayProviderSix
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J13: an accepted bid gets a driver and a vehicle of the trucker's fleet from its detail's assign sheet. */
@RunWith(start.AppTestRunner::class)
class ShipmentAssignTest {
    /**
     * Reuses the shipments test's helper for its backend, its way of opening the shipments screen,
     * and its await.
     */
    private val screens = ShipmentsScreenTest()

    /**
     * Stopping goes through the helper, which owns the backend.
     */
    @After
    fun stop() = screens.stop()

    /**
     * Keeps calling the lambda until it gives a non-null value, and returns that value as
     * non-null.
     */
    private fun <T> await(done: () -> T?): T = screens.await(done)

    @Test
    fun acceptedBidGetsADriverAndAVehicle() {
        val (host, shipments) = screens.openShipments("03005550613", true) { user, userId ->
            runBlocking {
                // The fleet id is needed by both creations below. The !! fails the test at once if
                // the user has no fleet.
                val fleetId = GatewayProviderSix(user.creator, user.dispatcher).fetchUserFleet(userId)!!.fleetId
                // The cast to Resource.Success throws here if the vehicle was not created, instead
                // of failing later on an empty list.
                GatewayProviderFive(user.creator, user.dispatcher).gatewayCreateVehicle(null, "LES-3000", 1, 1, fleetId) as Resource.Success
                GatewayProviderFour(user.creator, user.dispatcher).gatewayCreateDriver(CreateDriverRequest(fleetId, "Bilal", "03117773000", "15000"), null) as Resource.Success
            }
        }
        // await returns only once the bids list holds exactly one bid.
        val bid = await { shipments.viewModel.bids.value.singleOrNull() }
        assertEquals(ShipmentTabs.ACCEPTED, ShipmentFragment.tabOf(bid))
        // The bid detail's assign button opens the sheet, which lists the trucker's fleet.
        shipments.openBid(bid)
        // Runs the navigation to the bid's detail before the assign flow starts.
        shadowOf(Looper.getMainLooper()).idle()
        // Starts the assign flow on the view model rather than by tapping the detail's button.
        shipments.viewModel.assignDriverOrVehicle()
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper has run, the assign sheet must be the current destination.
        assertEquals(R.id.assignDriverSheet, host.navController.currentDestination!!.id)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<AssignDriverSheet>().single()
        // The sheet loads its lists on its own, so await waits until each holds exactly one entry
        // before it is added to the selection.
        sheet.selectedVehicles.add(await { sheet.vehicles.singleOrNull() })
        sheet.selectedDrivers.add(await { sheet.drivers.singleOrNull() })
        // The confirmation's yes assigns them; the sheet and the bid's detail close back to the shipments.
        AssignDriverSheetAction(sheet, 0)()
        // The assign result must be a success whose data is the message "Drivers assigned".
        assertEquals("Drivers assigned", (await { shipments.viewModel.assignResult.value } as Resource.Success<*>).data)
        // Waits for the sheet and the bid detail to close back to the shipments destination.
        await { host.navController.currentDestination!!.id.takeIf { it == R.id.ShipmentFragment } }
        // The view model keeps the driver that was just assigned.
        assertEquals(listOf("Bilal"), shipments.viewModel.selectedDrivers.map { it.fullName })
        // The booking created sheet lists them; its Done closes it.
        val created = await { host.childFragmentManager.fragments.filterIsInstance<ShipmentBottomSheet>().singleOrNull() }
        // Reads the Done label from the app's resources so the tap matches the shown text.
        val done = ApplicationProvider.getApplicationContext<Context>().getString(R.string.done)
        // The booking created sheet draws in its own dialog window, so Done is tapped in that
        // window's decor view.
        await { created.dialog?.window?.decorView?.takeIf { start.tap(it, done) } }
        // Finishes only once no booking created sheet is left among the host's fragments.
        await { created.takeIf { host.childFragmentManager.fragments.none { it is ShipmentBottomSheet } } }
    }
}
