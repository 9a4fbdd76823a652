/*
 * Drives the drawer's Wallet on a signed-in dashboard against BackendServer. The user is saved
 * with the trucker role before the drawer is tapped, and the texts of PaymentRecordFragment are
 * read by walking its view tree. A click on the last-week chip must then publish a new singleEvent
 * object.
 */
package com.brisaza.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.flow2.AuthPreferenceStore
import backend.BackendServer
import com.brisaza.preferences.auth.UserModel
import com.brisaza.menu.view.PaymentRecordFragment
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.google.android.material.chip.Chip
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J24: the drawer's Wallet shows the trucker's payment record (earnings and bookings), and a period chip asks for that period's. */
@RunWith(start.AppTestRunner::class)
class WalletTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Yields the view and then each descendant, depth first in child order; the sequence is lazy,
     * so each call walks the tree as it stands then.
     */
    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence()

    @Test
    fun drawerWalletShowsTheEarningsOfTheChosenPeriod() {
        var userId = 0
        // The lambda stores the Int it is handed into userId and returns null, so the user saved
        // below carries that id.
        val dashboard = SignedInDashboard(server, "03005550450") { userId = it; null }
        // A trucker: the records are the partner's payments.
        runBlocking { AuthPreferenceStore(dashboard.activity).saveUser(UserModel(id = userId, phoneNumber = "03005550450", roleName = "ROLE_TRUCKER")) }
        assertTrue(dashboard.drawer("Wallet"))
        assertTrue(dashboard.idleUntil { dashboard.current is PaymentRecordFragment })
        val fragment = dashboard.current as PaymentRecordFragment
        val texts = { views(fragment.requireView()).filterIsInstance<TextView>().map { it.text.toString() }.toList() }
        assertTrue(dashboard.idleUntil { "Rs 0" in texts() && "0 bookings" in texts() })
        // The last week's chip asks for the records again.
        val first = fragment.paymentRecordViewModel.singleEvent.value
        views(fragment.requireView()).filterIsInstance<Chip>().first { it.text == dashboard.activity.getString(com.brisaza.menu.R.string.last_week) }.performClick()
        // !== compares identity, so even an equal but newly published event counts; null means
        // nothing has arrived yet.
        assertTrue(dashboard.idleUntil { fragment.paymentRecordViewModel.singleEvent.value.let { it != null && it !== first } })
        assertNotSame(first, fragment.paymentRecordViewModel.singleEvent.value)
    }
}
