/*
 * Navigation directions from the customer listing screen to customer details: the action id is
 * fixed in the constructor and the only argument is isCustomerFlow. Two instances are equal
 * exactly when their flags match.
 */
package app.customer.listing;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brisaza.customer.R;

public final class ActionCustomerListingToCustomerDetails implements NavDirections {
    public final int actionId;
    public final boolean isCustomerFlow;

    public ActionCustomerListingToCustomerDetails(boolean isCustomerFlow) {
        this.isCustomerFlow = isCustomerFlow;
        this.actionId = R.id.action_CustomerAndDemandAddaListingFragment_to_CustomerDetailsFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCustomerFlow", this.isCustomerFlow);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionCustomerListingToCustomerDetails) && this.isCustomerFlow == ((ActionCustomerListingToCustomerDetails) obj).isCustomerFlow;
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode, 1231 for true and 1237 for false, consistent with
        // equals comparing only the flag.
        return this.isCustomerFlow ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionCustomerAndDemandAddaListingFragmentToCustomerDetailsFragment(isCustomerFlow=" + this.isCustomerFlow + ")";
    }
}
