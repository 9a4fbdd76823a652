package com.brisaza.customer.ui.view

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.brisaza.customer.ui.view.add_customer.AddCustomerFragment
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import customer.CustomerGatewayHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J19: the customers page's add customer opens the phone's contacts, whose add new contact opens the add-customer form, which saves a new customer on the backend and leaves; a wrong number stays with its message until the number is typed again. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddCustomerTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stop() = server.stop()

    @Test
    fun newCustomerIsSavedOnTheBackend() {
        val dashboard = SignedInDashboard(server, "03005550830")
        dashboard.navController.navigate(R.id.action_Home_to_customer)
        assertTrue(dashboard.idleUntil { dashboard.current is CustomerAndDemandAddaListingFragment && dashboard.node(app.getString(R.string.add_customer)) != null })
        assertTrue(dashboard.tap(app.getString(R.string.add_customer)))
        assertTrue(dashboard.idleUntil { dashboard.node(app.getString(R.string.add_new_contact)) != null })
        assertTrue(dashboard.tap(app.getString(R.string.add_new_contact)))
        assertTrue(dashboard.idleUntil { dashboard.current is AddCustomerFragment && dashboard.node(app.getString(R.string.save)) != null })
        assertTrue(dashboard.type(app.getString(R.string.company_name_hint), "Ali Traders"))
        assertTrue(dashboard.type(app.getString(R.string.enter_name), "Ali"))
        assertTrue(dashboard.type(app.getString(R.string.enter_mobile_number), "0300111"))
        dashboard.idleUntil { true }
        // Seven digits are refused by the form (Save is enabled): nothing is sent.
        assertTrue(dashboard.tap(app.getString(R.string.save)))
        assertTrue(dashboard.idleUntil { dashboard.node(app.getString(R.string.phone_number_valid_message)) != null })
        assertTrue(dashboard.type(app.getString(R.string.enter_mobile_number), "03001112233"))
        // Typing clears the number's message a second later (FieldTextChangeHandler).
        assertTrue(dashboard.idleUntil { dashboard.node(app.getString(R.string.phone_number_valid_message)) == null })

        assertTrue(dashboard.tap(app.getString(R.string.save)))
        // The saved form leaves.
        assertTrue(dashboard.idleUntil { dashboard.current !is AddCustomerFragment })
        val holder = CustomerGatewayHolder(dashboard.user.creator, dashboard.user.dispatcher, Dispatchers.IO)
        val saved = runBlocking { holder.customerGateway().fetchCustomers().data!! }.single()
        assertEquals("Ali Traders", saved.companyName)
        assertEquals("03001112233", saved.contactPhoneNumber)
    }
}
