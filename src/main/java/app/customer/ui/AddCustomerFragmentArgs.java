/*
 * Carries a single boolean navigation argument for AddCustomerFragment. fromBundle reads it from a
 * Bundle, and equals and hashCode compare instances by that flag alone.
 */
package app.customer.ui;

import android.os.Bundle;

import app.ledger.ui.LedgerScreens;
import androidx.navigation.NavArgs;

public final class AddCustomerFragmentArgs implements NavArgs {
    public final boolean isFullFillmentContact;

    public AddCustomerFragmentArgs(boolean isFullFillmentContact) {
        this.isFullFillmentContact = isFullFillmentContact;
    }

    /**
     * Rejects a null bundle through requireNotNullParam before anything is read. It sets the class
     * loader on the bundle before the key lookup.
     */
    public static final AddCustomerFragmentArgs fromBundle(Bundle bundle) {
        LedgerScreens.requireNotNullParam(bundle, "bundle");
        bundle.setClassLoader(AddCustomerFragmentArgs.class.getClassLoader());
        // A bundle without the key gives false, so an empty bundle yields
        // isFullFillmentContact=false.
        boolean isFullFillmentContact = bundle.containsKey("isFullFillmentContact") ? bundle.getBoolean("isFullFillmentContact") : false;
        return new AddCustomerFragmentArgs(isFullFillmentContact);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AddCustomerFragmentArgs) && this.isFullFillmentContact == ((AddCustomerFragmentArgs) obj).isFullFillmentContact;
    }

    @Override
    public final int hashCode() {
        // Uses the same two constants as Boolean.hashCode, so two instances with the same flag,
        // which equals treats as equal, always hash alike.
        return this.isFullFillmentContact ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "AddCustomerFragmentArgs(isFullFillmentContact=" + this.isFullFillmentContact + ')';
    }
}
