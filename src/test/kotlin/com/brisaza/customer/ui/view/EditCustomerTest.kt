/*
 * Creates a customer on the local backend, opens its details from the customer list and taps edit.
 * It checks that the edit form opens with the customer's address already in it. It then types a
 * new address, saves, and reads the customer back from the backend. The check goes through the
 * backend's single customer, so it also shows that the edit changed that customer and added no
 * second one.
 */
package com.brisaza.customer.ui.view

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.brisaza.customer.ui.view.customer_details.CustomerDetailsFragment
import com.brisaza.customer.ui.view.edit_customer.EditCustomerFragment
import com.brisaza.customer.ui.viewmodel.CustomerViewModel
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

/** J19: a customer's details lead to its edit, which opens filled in and saves the changes on the backend. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditCustomerTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stop() = server.stop()

    @Test
    fun editSavesTheChangedAddress() {
        val dashboard = SignedInDashboard(server, "03005550850")
        val holder = CustomerGatewayHolder(dashboard.user.creator, dashboard.user.dispatcher, Dispatchers.IO)
        val logo = File.createTempFile("logo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The customer exists before the customers page opens, so the list shows it on its first
        // load.
        runBlocking { CreateCustomerJob(holder, "Ali Traders", "ali@traders.pk", "Mall Road Lahore", "Ali", "03001112233", logo)() }

        dashboard.navController.navigate(R.id.action_Home_to_customer)
        assertTrue(dashboard.idleUntil { dashboard.node("Ali Traders") != null })
        assertTrue(dashboard.tap("Ali Traders"))
        assertTrue(dashboard.idleUntil { dashboard.current is CustomerDetailsFragment && dashboard.node("Mall Road Lahore") != null })
        assertTrue(dashboard.tap(app.getString(R.string.edit)))
        // The form opens with the customer's values.
        assertTrue(dashboard.idleUntil { dashboard.current is EditCustomerFragment && dashboard.node(app.getString(R.string.address_hint)) != null })
        // The fragment's customerViewModel holds a Lazy, which is unwrapped here to reach the
        // form's state.
        val form = ((dashboard.current as EditCustomerFragment).customerViewModel.value as Lazy<*>).value as CustomerViewModel
        // The form is filled from the customer before any typing.
        assertEquals("Mall Road Lahore", form.formState.address.value)
        // The typed text must end up as the whole address for the assertion on the saved customer
        // to hold.
        assertTrue(dashboard.type(app.getString(R.string.address_hint), "Canal Road Lahore"))
        // A wait whose condition is always true just lets pending work run once, so the typed
        // address reaches the form before save.
        dashboard.idleUntil { true }

        assertTrue(dashboard.tap(app.getString(R.string.save)))
        // A successful save returns to the details screen.
        assertTrue(dashboard.idleUntil { dashboard.current is CustomerDetailsFragment })
        // single() fails if the save had created a second customer instead of updating the first.
        val saved = runBlocking { holder.customerGateway().fetchCustomers().data!! }.single()
        assertEquals("Canal Road Lahore", saved.address)
        // The company name is unchanged, which shows the update kept the fields that were not
        // edited.
        assertEquals("Ali Traders", saved.companyName)
    }
}
