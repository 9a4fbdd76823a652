package com.brisaza.customer.ui.view

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.brisaza.account.view.profile.AccountProfileFragment
import com.brisaza.customer.ui.view.customer_details.DaClientDetailsFragment
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J19: from home's customers, the Demand adda tab lists the user's demand adda clients, and a client's tap opens its details, which load the client's dashboard and lead to the profile. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DaClientDetailsTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stop() = server.stop()

    @Test
    fun clientTapOpensItsDetails() {
        val dashboard = SignedInDashboard(server, "03005550810", clientId = 2)
        dashboard.navController.navigate(R.id.action_Home_to_customer)
        assertTrue(dashboard.idleUntil { dashboard.current is CustomerAndDemandAddaListingFragment && dashboard.node(app.getString(R.string.add_customer)) != null })
        // The Demand adda tab turns the pager to the user's demand adda clients; the Customers tab turns it back.
        assertTrue(dashboard.tap(app.getString(R.string.demand_adda)))
        assertTrue(dashboard.idleUntil { dashboard.node("City Demand Adda") != null && dashboard.node(app.getString(R.string.add_customer)) == null })
        assertTrue(dashboard.tap(app.getString(R.string.customers)))
        assertTrue(dashboard.idleUntil { dashboard.node(app.getString(R.string.add_customer)) != null && dashboard.node("City Demand Adda") == null })
        assertTrue(dashboard.tap(app.getString(R.string.demand_adda)))
        assertTrue(dashboard.idleUntil { dashboard.node("City Demand Adda") != null })
        assertTrue(dashboard.tap("City Demand Adda"))
        assertTrue(dashboard.idleUntil { dashboard.current is DaClientDetailsFragment && dashboard.node(app.getString(R.string.profile_details)) != null })
        val details = dashboard.current as DaClientDetailsFragment
        // The client came under the key the click puts it: the view model loads its dashboard.
        assertTrue(dashboard.idleUntil { details.customerDetailViewModel.selectedDaClient.value != null })
        assertEquals(R.id.daClientDetailsFragment, dashboard.navController.currentDestination!!.id)

        // Its button opens the user's profile.
        assertTrue(dashboard.tap(app.getString(R.string.profile_details)))
        assertTrue(dashboard.idleUntil { dashboard.current is AccountProfileFragment })
        // The profile shows the signed-in user's number (ProfileContentLambda's content).
        assertTrue(dashboard.idleUntil { dashboard.node("03005550810") != null })
    }
}
