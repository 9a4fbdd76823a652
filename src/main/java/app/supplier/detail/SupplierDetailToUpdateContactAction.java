/*
 * A NavDirections value pairing a fixed action id with one boolean argument,
 * isFullFillmentContact, which is handed over in a Bundle.
 */
package app.supplier.detail;

import android.os.Bundle;

import com.brisaza.taltarix.R;

import androidx.navigation.NavDirections;

public final class SupplierDetailToUpdateContactAction implements NavDirections {
    public final boolean isFullFillmentContact;
    public final int actionId;

    public SupplierDetailToUpdateContactAction(boolean z) {
        this.isFullFillmentContact = z;
        // The id is the same for every instance; only the boolean varies between actions.
        this.actionId = R.id.action_supplierDetailTransactionListingFragment_to_UpdateContact;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller changing it does not affect this action
        // or later calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFullFillmentContact", this.isFullFillmentContact);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // actionId is left out because it is the same constant for every instance, so equality
        // rests on the boolean alone.
        return (obj instanceof SupplierDetailToUpdateContactAction) && this.isFullFillmentContact == ((SupplierDetailToUpdateContactAction) obj).isFullFillmentContact;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, which keeps the hash
        // consistent with equals.
        return this.isFullFillmentContact ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionSupplierDetailTransactionListingFragmentToUpdateContact(isFullFillmentContact=" + this.isFullFillmentContact + ")";
    }
}
