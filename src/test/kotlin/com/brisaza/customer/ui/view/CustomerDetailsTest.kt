/*
 * Creates a customer on the local backend for a signed-in user, then goes from home's Customers
 * row to the customer list and opens that customer's details. The customer is created before home
 * is shown, so the list loads it on its first fetch. The test checks that the details show the
 * customer's address and phone, and that the toolbar shows the title and the back icon. It ends by
 * tapping back and checking that it returns home.
 */
package com.brisaza.customer.ui.view

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.brisaza.customer.ui.view.customer_details.CustomerDetailsFragment
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.brisaza.trucker.dashboard.home.view.HomeFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J19: home's Customers row opens the customer list, where a customer tapped opens its details, fetched from the backend. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerDetailsTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stop() = server.stop()

    @Test
    fun customerTapOpensItsDetails() {
        val dashboard = SignedInDashboard(server, "03005550820")
        val holder = CustomerGatewayHolder(dashboard.user.creator, dashboard.user.dispatcher, Dispatchers.IO)
        // The logo is a three-byte temporary file, which is enough to make the create request
        // carry an image.
        val logo = File.createTempFile("logo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The job is invoked directly, and its company name, address and phone are what the
        // screens check later.
        runBlocking { CreateCustomerJob(holder, "Ali Traders", "ali@traders.pk", "Mall Road Lahore", "Ali", "03001112233", logo)() }

        // Home's Customers row.
        assertTrue(dashboard.idleUntil { dashboard.node(app.getString(R.string.customers)) != null })
        assertTrue(dashboard.tap(app.getString(R.string.customers)))
        // The company name shows only after the list has loaded the customer from the backend.
        assertTrue(dashboard.idleUntil { dashboard.current is CustomerAndDemandAddaListingFragment && dashboard.node("Ali Traders") != null })
        assertTrue(dashboard.tap("Ali Traders"))
        // The details are fetched separately from the list, so the wait includes the address.
        assertTrue(dashboard.idleUntil { dashboard.current is CustomerDetailsFragment && dashboard.node("Mall Road Lahore") != null })
        assertEquals(R.id.CustomerDetailsFragment, dashboard.navController.currentDestination!!.id)
        assertTrue(dashboard.node("03001112233") != null)
        // The toolbar shows the screen's title and the back arrow, which returns home.
        val toolbar = dashboard.activity.binding.toolbarBinding
        assertTrue(toolbar.titleText.isShown && toolbar.titleText.text.toString() == app.getString(R.string.customer_details))
        // The back icon's background drawable must have been created from the back-arrow resource.
        assertEquals(R.drawable.ic_bck, shadowOf(toolbar.backIcon.background).createdFromResId)
        assertTrue(dashboard.click(toolbar.backIcon))
        // Back leads to home, not to the customer list.
        assertTrue(dashboard.idleUntil { dashboard.current is HomeFragment })
    }
}
