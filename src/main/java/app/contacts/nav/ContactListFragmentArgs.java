/*
 * Carries the one required contactType argument for the contact list screen and rebuilds it from a
 * navigation Bundle. fromBundle checks three things in order and throws at the first one that
 * fails: the key exists, Entity can be stored in a Bundle at all, and the stored value is
 * non-null. Equality and hashing both depend on contactType alone.
 */
package app.contacts.nav;

import android.os.Bundle;
import android.os.Parcelable;

import app.ledger.ui.LedgerScreens;

import com.brisaza.ledgercommon.createtransaction.Entity;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class ContactListFragmentArgs implements NavArgs {
    public final Entity contactType;

    public ContactListFragmentArgs(Entity contactType) {
        this.contactType = contactType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ContactListFragmentArgs) {
            ContactListFragmentArgs otherArgs = (ContactListFragmentArgs)other;
            // Compares by reference, so two instances are equal only when they hold the same
            // Entity object.
            return this.contactType == otherArgs.contactType;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return this.contactType.hashCode();
    }

    public final String toString() {
        return "ContactListFragmentArgs(contactType=" + this.contactType + ')';
    }

    public static final ContactListFragmentArgs fromBundle(Bundle bundle) {
        LedgerScreens.requireNotNullParam(bundle, "bundle");
        // The class loader is set before reading so that bundle.get can rebuild the stored Entity
        // with this app's classes.
        bundle.setClassLoader(ContactListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("contactType")) {
            throw new IllegalArgumentException("Required argument \"contactType\" is missing and does not have an android:defaultValue" );
        } else {
            Entity contactType;
            if (!Parcelable.class.isAssignableFrom(Entity.class) && !Serializable.class.isAssignableFrom(Entity.class)) {
                throw new UnsupportedOperationException(Entity.class.getName() + " must implement Parcelable or Serializable or must be an Enum." );
            } else {
                contactType = (Entity) bundle.get("contactType");

                // A key that is present with a null value passes the containsKey check above and
                // is rejected only here.
                if (contactType == null) {
                    throw new IllegalArgumentException("Argument \"contactType\" is marked as non-null but was passed a null value." );
                } else {
                    return new ContactListFragmentArgs(contactType);
                }
            }
        }
    }
}
