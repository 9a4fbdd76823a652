package com.brisaza.trucker.dashboard.adda

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.view.BidDetailFragment
import com.brisaza.trucker.dashboard.adda.view.BidPlacedFragment
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.ComposeTaps

/** J12 by tonnage: a load bid per tonne (502) opens the tonne bid form from its detail; a weight per vehicle picks the
 * vehicles, and the rate a tonne is placed as the bid. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddaTonneBidTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aLoadBidPerTonneTakesATonneBid() {
        val dashboard = SignedInDashboard(server, "03005550633", verified = true)
        dashboard.navController.navigate(R.id.action_Home_to_adda, android.os.Bundle().apply { putInt("TAB_INDEX", 0) })
        val root = dashboard.activity.window.decorView
        val card = { ComposeTaps.texts(root).firstOrNull { it.startsWith("#502 ") } }
        assertTrue("the load on the board; on screen: " + ComposeTaps.texts(root), dashboard.idleUntil { card() != null })
        assertTrue(dashboard.tap(card()!!))
        assertTrue(dashboard.idleUntil { dashboard.current is BidDetailFragment })
        assertTrue(dashboard.idleUntil { dashboard.tap("Bid now") })
        assertTrue(dashboard.idleUntil { dashboard.current is PlaceBidTonneFragment && fields(root).size == 2 })
        // 12 tonnes a vehicle carries the load's 30 tonnes on 3 vehicles.
        fields(root)[0](AnnotatedString("12"))
        assertTrue("on screen: " + ComposeTaps.texts(root), dashboard.idleUntil { "3" in ComposeTaps.texts(root) })
        fields(root)[1](AnnotatedString("4500"))
        assertTrue(dashboard.idleUntil { dashboard.tap(dashboard.activity.getString(com.brisaza.common.R.string.submit)) })
        assertTrue(dashboard.idleUntil { dashboard.current is BidPlacedFragment })
        // The backend keeps the bid per tonne: 3 vehicles at 4500 a tonne for 36 tonnes.
        fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer ${dashboard.user.token}").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
        val userId = get("user/username/03005550633?isEmail=false").asJsonObject["id"].asInt
        val bid = get("bid/trucker/$userId/v3").asJsonArray.single().asJsonObject
        assertEquals(listOf(502, 2, 3), listOf(bid["shipmentId"].asInt, bid["bidCategoryTypeId"].asInt, bid["numberOfVehicles"].asInt))
        assertEquals(listOf(4500.0, 36.0, 162000.0), listOf(bid["ratePerUnit"].asDouble, bid["offeredWeight"].asDouble, bid["totalAmount"].asDouble))
    }

    /** The screen's text fields' typing actions, top to bottom: the weight a vehicle, then the rate a tonne. */
    private fun fields(root: android.view.View) = ComposeTaps.nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        .sortedBy { it.boundsInRoot.top }.map { it.config[SemanticsActions.SetText].action!! }.toList()
}
