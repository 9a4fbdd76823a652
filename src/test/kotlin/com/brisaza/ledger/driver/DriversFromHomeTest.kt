/*
 * Seeds one DRIVER and one CUSTOMER ledger contact for a signed-in dashboard user, then taps
 * home's Drivers row. The test checks that the drivers listing shows only the driver.
 * SignedInDashboard supplies the user, the dashboard and the idleUntil, tap and node helpers used
 * for waiting and lookups.
 */
package com.brisaza.ledger.driver

import androidx.test.core.app.ApplicationProvider
import app.core.GatewayHolder
import backend.BackendServer
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Home's Drivers row opens the ledger's drivers listing, which shows the user's drivers that the backend keeps. */
@RunWith(start.AppTestRunner::class)
class DriversFromHomeTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stop() = server.stop()

    @Test
    fun driversRowOpensTheDriversListing() {
        val dashboard = SignedInDashboard(server, "03005550850")
        runBlocking {
            // The ledger gateway is built from the same user's creator and dispatcher as the
            // dashboard.
            val ledger = GatewayHolder(dashboard.user.creator, dashboard.user.dispatcher).gatewayAccessor.value
            for ((name, type) in listOf("Asif" to "DRIVER", "Kamran" to "CUSTOMER"))
                // Each phone number ends with its name's length, so the two contacts differ: a
                // four-letter name ends in 4 and a six-letter name in 6.
                ledger.saveLedgerContact("""{"fullName":"$name","phoneNumber":"0300123456${name.length}","contactType":"$type"}"""
                    .toRequestBody("application/json".toMediaType()), null)
        }
        // idleUntil returns whether the condition held in time; the row's label comes from the
        // app's string resource.
        assertTrue(dashboard.idleUntil { dashboard.node(app.getString(R.string.drivers)) != null })
        assertTrue(dashboard.tap(app.getString(R.string.drivers)))
        // Waits until the shown fragment is the drivers listing and the DRIVER contact's name
        // appears.
        assertTrue(dashboard.idleUntil { dashboard.current is LedgerDriverListingFragment && dashboard.node("Asif") != null })
        assertEquals(R.id.ledgerDriverFragment, dashboard.navController.currentDestination!!.id)
        // The CUSTOMER contact must not appear in the drivers listing.
        assertEquals(null, dashboard.node("Kamran"))
    }
}
