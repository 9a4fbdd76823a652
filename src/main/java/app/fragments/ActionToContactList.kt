/*
 * Navigation direction to the contact list that carries one Entity under the key "contactType".
 * Each read of arguments builds a fresh Bundle, choosing putParcelable or putSerializable by the
 * declared Entity type. Equality and hash depend only on contactType, so two directions carrying
 * equal entities compare equal.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brisaza.taltarix.R
import com.brisaza.ledgercommon.createtransaction.Entity
import java.io.Serializable

class ActionToContactList(val contactType: Entity) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Tests the Entity class itself, not the runtime value, so every instance takes the
            // same branch; Parcelable is checked first and wins if Entity is both.
            if (Parcelable::class.java.isAssignableFrom(Entity::class.java)) {
                result.putParcelable("contactType", this.contactType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Entity::class.java)) {
                result.putSerializable("contactType", this.contactType as Serializable)
            } else {
                // Reached only if Entity is neither, and then every read of arguments throws.
                throw UnsupportedOperationException("${Entity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    /**
     * The same destination action for every instance; only the argument varies.
     */
    override val actionId: Int = R.id.action_taltaRixFragment_to_contactListFragment
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ActionToContactList) {
            return false
        } else {
            if (this.contactType != other.contactType) {
                return false
            } else {
                return true
            }
        }
    }
    override fun hashCode(): Int {
        return this.contactType.hashCode()
    }
    override fun toString(): String {
        return "ActionTaltaRixFragmentToContactListFragment(contactType=" + this.contactType + ")"
    }
}
