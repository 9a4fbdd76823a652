/*
 * Value holder for the add-driver screen's single boolean argument, read back from a Bundle such
 * as the one ActionFleetToAddDriver.a() builds. Equality, hashing and toString depend only on that
 * flag.
 */
package app.fleet.ui;

import android.os.Bundle;

import app.ledger.ui.LedgerScreens;

public final class AddDriverFragmentArgs implements u4.h_2 {
    public final boolean isFullFillmentContact;

    public AddDriverFragmentArgs(boolean isFullFillmentContact) {
        this.isFullFillmentContact = isFullFillmentContact;
    }


    public static final AddDriverFragmentArgs fromBundle(Bundle bundle) {
        LedgerScreens.requireNotNullParam(bundle, "bundle");
        // The class loader is set before any read; when the key is absent the flag falls back to
        // true, so an empty bundle yields true.
        bundle.setClassLoader(AddDriverFragmentArgs.class.getClassLoader());
        return new AddDriverFragmentArgs(bundle.containsKey("isFullFillmentContact") ? bundle.getBoolean("isFullFillmentContact") : true);
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        return object0 instanceof AddDriverFragmentArgs ? this.isFullFillmentContact == ((AddDriverFragmentArgs)object0).isFullFillmentContact : false;
    }

    @Override
    public final int hashCode() {
        return this.isFullFillmentContact ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "AddDriverFragmentArgs(isFullFillmentContact=" + this.isFullFillmentContact + ')';
    }
}
