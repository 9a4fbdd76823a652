package com.brisaza.customer.ui.view

import backend.BackendServer
import com.brisaza.customer.ui.view.customer_details.CustomerDetailsFragment
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import customer.CreateCustomerJob
import customer.CustomerGatewayHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J19: a customer tapped in home's customer list opens its details, fetched from the backend. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerDetailsTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun customerTapOpensItsDetails() {
        val dashboard = SignedInDashboard(server, "03005550820")
        val holder = CustomerGatewayHolder(dashboard.user.creator, dashboard.user.dispatcher, Dispatchers.IO)
        val logo = File.createTempFile("logo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        runBlocking { CreateCustomerJob(holder, "Ali Traders", "ali@traders.pk", "Mall Road Lahore", "Ali", "03001112233", logo)() }

        dashboard.navController.navigate(R.id.action_Home_to_customer)
        assertTrue(dashboard.idleUntil { dashboard.current is CustomerAndDemandAddaListingFragment && dashboard.node("Ali Traders") != null })
        assertTrue(dashboard.tap("Ali Traders"))
        assertTrue(dashboard.idleUntil { dashboard.current is CustomerDetailsFragment && dashboard.node("Mall Road Lahore") != null })
        assertEquals(R.id.CustomerDetailsFragment, dashboard.navController.currentDestination!!.id)
        assertTrue(dashboard.node("03001112233") != null)
    }
}
