/*
 * Runs the real dashboard activity against a BackendServer. openShipments points BASE_URL at the
 * server, saves the token and user, and posts a bid on load 501. It then starts
 * PartnerDashboardActivity and taps the home entry to reach ShipmentFragment. The test calls the
 * fragment's and sheet's methods directly and reads the shared view model and the NavController to
 * check each step. await idles the main looper between polls, because replies come back on network
 * threads.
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

/** J13: the dashboard's shipments list the trucker's bids by tab; a bid opens its detail, and its action sheet backs out of it. */
@RunWith(start.AppTestRunner::class)
class ShipmentsScreenTest {
    /**
     * A new instance is made per test, so each test starts a fresh server.
     */
    internal val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Returns done's first non-null value. It idles the main looper before each check and fails
     * with "timed out" after 10 000 ms.
     */
    internal fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Signs in a trucker who placed a bid on load 501 ([shipperRate]: at the shipper's rate, which accepts it); the dashboard's shipments. */
    internal fun openShipments(phone: String, shipperRate: Boolean, before: (LedgerTestUser, Int) -> Unit = { _, _ -> }): Pair<NavHostFragment, ShipmentFragment> {
        // The steps run in order: the server seed and the stored URL, token and user must all be
        // in place before the activity starts and reads them.
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, phone)
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        // The app reads BASE_URL from its package-named shared preferences; commit writes
        // synchronously, so the value is in place before the activity is built.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            // The token is saved with its "Bearer " prefix, ready to be sent as is.
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = phone))
            // With shipperRate the bid goes in at 0.0 with shipperRateAccepted; without it, it
            // goes in at 60000.
            user.creator.create(AddaGateway::class.java).postBid(CreateBidRequest(shipmentId = 501, truckerId = userId, noOfVehicles = 1,
                bidCategoryTypeId = 1, ratePerUnit = if (shipperRate) 0.0 else 60000.0, bidId = 0, shipperRateAccepted = shipperRate))
        }
        // Lets a caller add more server state for the user and id after the bid and before the
        // activity starts; the default does nothing.
        before(user, userId)
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        // The home screen's entry opens the shipments.
        await { activity.window.decorView.takeIf { start.tap(it, app.getString(R.string.my_shipments)) } }
        // Runs the pending navigation before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.ShipmentFragment, host.navController.currentDestination!!.id)
        // The nav host's primary navigation fragment is the fragment now shown, here
        // ShipmentFragment.
        return host to host.childFragmentManager.primaryNavigationFragment as ShipmentFragment
    }

    @Test
    fun homeOpensTheShipmentsAndABidOpensItsDetail() {
        // false places the bid at 60000, not at the shipper's rate.
        val (host, shipments) = openShipments("03005550611", false)

        // The placed bid waits for the shipper.
        val bid = await { shipments.viewModel.bids.value.singleOrNull() }
        assertEquals(501, bid.shipmentId)
        // tabOf sorts this bid into the WAITING tab.
        assertEquals(ShipmentTabs.WAITING, ShipmentFragment.tabOf(bid))

        // openBid navigates to the detail; the idle runs that navigation.
        shipments.openBid(bid)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.shipmentBidDetailFragment, host.navController.currentDestination!!.id)
        // openBid also sets the selected shipment and a CREATED bid status on the view model.
        assertEquals(501, shipments.viewModel.selectedShipment!!.shipmentId)
        assertEquals(BidStatus.CREATED, shipments.viewModel.bidStatus.value)

        // Back on the list, the waiting bid's action sheet offers to edit it or back out of it.
        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // actionOf picks the edit-or-back-out sheet for this bid.
        assertEquals(SheetActionWithBackout.EDITORBACKOUT, ShipmentFragment.actionOf(bid))
        shipments.openActions(bid, SheetActionWithBackout.EDITORBACKOUT)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.shipmentActionWithBackoutSheet, host.navController.currentDestination!!.id)
        // The sheet just opened is the last fragment in the nav host's child manager.
        val sheet = host.childFragmentManager.fragments.last() as ShipmentActionWithBackoutSheet
        sheet.getViewModel().backout(bid)
        // The backed-out bid leaves the list, and the sheet closes.
        await { shipments.viewModel.bids.value.takeIf { it.isEmpty() } }
        // The sheet must close and return navigation to ShipmentFragment.
        await { host.navController.currentDestination!!.id.takeIf { it == R.id.ShipmentFragment } }
    }
}
