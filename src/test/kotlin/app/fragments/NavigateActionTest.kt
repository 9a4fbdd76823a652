/*
 * Runs NavigateAction with indices 0 and 1 against a recording navigator and checks the directions
 * each one passes on.
 */
package app.fragments

import androidx.navigation.NavDirections
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.taltarix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TaltaRix screen's two navigations: the khata book report, and the supplier contact list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigateActionTest {
    @Test
    fun reportAndSupplierList() {
        val seen = mutableListOf<Any?>()
        val navigator = object : gn.g_2 {
            // The navigator records only its first argument for each call, so seen holds one entry
            // per call, in call order.
            override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = seen.add(p1)
        }
        NavigateAction(navigator, 0)()
        NavigateAction(navigator, 1)()

        // Index 0 passed the report action, and index 1 passed the contact-list action for
        // SUPPLIER.
        assertEquals(R.id.action_taltaRixFragment_to_taltaRixReport, (seen[0] as NavDirections).actionId)
        assertEquals(ActionToContactList(Entity.SUPPLIER), seen[1])
    }
}
