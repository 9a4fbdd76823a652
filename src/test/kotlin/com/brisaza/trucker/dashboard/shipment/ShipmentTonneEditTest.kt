package com.brisaza.trucker.dashboard.shipment

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway
import com.brisaza.trucker.dashboard.adda.model.request.CreateBidRequest
import com.brisaza.trucker.dashboard.shipment.enums.SheetActionWithBackout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.ComposeTaps

/** J12, editing a bid by tonnage: a waiting bid on the load bid per tonne (502) opens the tonne edit screen, whose new rate a tonne updates the bid. */
@RunWith(start.AppTestRunner::class)
class ShipmentTonneEditTest {
    private val screens = ShipmentsScreenTest()

    @After
    fun stop() = screens.stop()

    private fun <T> await(done: () -> T?): T = screens.await(done)

    @Test
    fun tonneBidIsEditedOnTheTonneEditScreen() {
        var token = ""
        var trucker = 0
        val (host, shipments) = screens.openShipments("03005550615", false) { user, userId ->
            token = user.token
            trucker = userId
            runBlocking {
                user.creator.create(AddaGateway::class.java).postBid(CreateBidRequest(shipmentId = 502, truckerId = userId, noOfVehicles = 2,
                    bidCategoryTypeId = 2, noOfTonnes = 24.0, ratePerUnit = 4500.0, bidId = 0))
            }
        }
        val bid = await { shipments.viewModel.bids.value.firstOrNull { it.shipmentId == 502 } }
        val window = { (host.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView }
        shipments.openActions(bid, SheetActionWithBackout.EDITORBACKOUT)
        await { window().takeIf { start.tap(it, host.getString(R.string.edit_bid)) } }
        await { host.navController.currentDestination!!.id.takeIf { it == R.id.EditTonnageBidFragment } }

        // The second field is the rate a tonne; Submit updates the bid and shows the bid updated screen.
        val root = host.requireActivity().window.decorView
        await { fields(root).takeIf { it.size == 2 } }[1](AnnotatedString("5200"))
        await { root.takeIf { start.tap(it, host.getString(com.brisaza.common.R.string.submit)) } }
        await { host.navController.currentDestination!!.id.takeIf { it == R.id.bidUpdatedFragment } }
        // The backend keeps the new rate a tonne.
        val app = host.requireContext().applicationContext
        val baseUrl = app.getSharedPreferences(app.packageName, android.content.Context.MODE_PRIVATE).getString("BASE_URL", null)
        val bids = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(baseUrl + "bid/trucker/$trucker/v3")
            .header("Authorization", "Bearer $token").build()).execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonArray }
        val updated = bids.map { it.asJsonObject }.single { it["shipmentId"].asInt == 502 }
        assertEquals(listOf(5200.0, 2.0), listOf(updated["ratePerUnit"].asDouble, updated["bidCategoryTypeId"].asDouble))
    }

    /** The screen's text fields' typing actions, top to bottom (laid out first): the weight a vehicle, then the rate a tonne. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun fields(root: android.view.View): List<(AnnotatedString) -> Boolean> {
        fun layOut(view: android.view.View) {
            if (view is androidx.compose.ui.platform.ViewRootForTest) view.measureAndLayoutForTest()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
        }
        layOut(root)
        return ComposeTaps.nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .sortedBy { it.boundsInRoot.top }.map { it.config[SemanticsActions.SetText].action!! }.toList()
    }
}
