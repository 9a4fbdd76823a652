package com.brisaza.customer.ui.view

import androidx.test.core.app.ApplicationProvider
import app.customer.listing.ClientClickHandler
import backend.BackendServer
import com.brisaza.account.view.profile.AccountProfileFragment
import com.brisaza.customer.ui.view.customer_details.DaClientDetailsFragment
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.ledgercommon.model.ClientType
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J19: from home's customers, a demand adda client's tap opens its details, which load the client's dashboard and lead to the profile. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DaClientDetailsTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stop() = server.stop()

    @Test
    fun clientTapOpensItsDetails() {
        val dashboard = SignedInDashboard(server, "03005550810")
        dashboard.navController.navigate(R.id.action_Home_to_customer)
        assertTrue(dashboard.idleUntil { dashboard.current is CustomerAndDemandAddaListingFragment })
        val client = DemandAddaClientModel(2, "City Demand Adda", null, ClientType.DEMAND_ADDA)
        // The demand adda page's click on a client, as its list row makes it.
        ClientClickHandler(dashboard.current as CustomerAndDemandAddaListingFragment, 1)(client)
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
