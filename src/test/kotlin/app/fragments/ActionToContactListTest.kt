/*
 * Checks that ActionToContactList for SUPPLIER targets the contact-list action, carries the entity
 * under contactType in its arguments, and equals only an action with the same entity.
 */
package app.fragments

import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.taltarix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Opening the contact list from the TaltaRix screen hands the list its contact type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionToContactListTest {
    @Test
    fun directionsCarryTheContactType() {
        val action = ActionToContactList(Entity.SUPPLIER)
        assertEquals(R.id.action_taltaRixFragment_to_contactListFragment, action.actionId)
        // getSerializable(String) is deprecated on newer API levels; the suppression covers the
        // call that follows.
        @Suppress("DEPRECATION")
        assertEquals(Entity.SUPPLIER, action.arguments.getSerializable("contactType"))
        assertEquals(ActionToContactList(Entity.SUPPLIER), action)
        assertNotEquals(ActionToContactList(Entity.CUSTOMER), action)
    }
}
