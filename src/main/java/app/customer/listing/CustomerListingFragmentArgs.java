/*
 * Navigation arguments for the customer listing screen, holding a single flag,
 * isDigitizeToSelectCustomerFlow. fromBundle reads it and falls back to false when the key is
 * absent; equality and hash depend only on that flag.
 */
package app.customer.listing;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.ledger.ui.LedgerScreens;

public final class CustomerListingFragmentArgs implements NavArgs {
    public final boolean isDigitizeToSelectCustomerFlow;

    public CustomerListingFragmentArgs(boolean isDigitizeToSelectCustomerFlow) {
        this.isDigitizeToSelectCustomerFlow = isDigitizeToSelectCustomerFlow;
    }

    public static final CustomerListingFragmentArgs fromBundle(Bundle bundle) {
        LedgerScreens.requireNotNullParam(bundle, "bundle");
        // Done before any read so entries are unparcelled with this class's loader.
        bundle.setClassLoader(CustomerListingFragmentArgs.class.getClassLoader());
        // Example: an empty bundle gives false, and a bundle holding the key with true gives true.
        return new CustomerListingFragmentArgs(bundle.containsKey("isDigitizeToSelectCustomerFlow") ? bundle.getBoolean("isDigitizeToSelectCustomerFlow") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CustomerListingFragmentArgs) && this.isDigitizeToSelectCustomerFlow == ((CustomerListingFragmentArgs) obj).isDigitizeToSelectCustomerFlow;
    }

    @Override
    public final int hashCode() {
        return this.isDigitizeToSelectCustomerFlow ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "CustomerAndDemandAddaListingFragmentArgs(isDigitizeToSelectCustomerFlow=" + this.isDigitizeToSelectCustomerFlow + ")";
    }
}
