/*
 * Describes the navigation action to the settlement entry screen and carries one contactModel
 * string. getActionId returns a resource id fixed at construction. getArguments copies
 * contactModel into a new Bundle under the key "contactModel". Equality and hashing look only at
 * contactModel, so two actions with equal strings behave as the same action.
 */
package app.ledger.ui4;

import android.os.Bundle;

import com.brisaza.ledger.R;

import app.ledger.ui.LedgerScreens;
import u4.NavDirection;
import text.ComposerUtils;

public final class ActionToSettlementEntryFragment implements NavDirection {
    public final String contactModel;
    public final int actionId = R.id.action_ledgerExpenseAndRevenueDetailsFragment_to_settlementEntryFragment;

    public ActionToSettlementEntryFragment(String contactModel) {
        this.contactModel = contactModel;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null contactModel is stored as a null string entry under the key rather than being
        // left out.
        bundle.putString("contactModel", this.contactModel);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToSettlementEntryFragment)) {
            return false;
        }
        return LedgerScreens.equalsNullSafe(this.contactModel, ((ActionToSettlementEntryFragment) other).contactModel);
    }

    @Override
    public final int hashCode() {
        String str = this.contactModel;
        // A null contactModel hashes to 0.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return ComposerUtils.appendField(new StringBuilder("ActionLedgerExpenseAndRevenueDetailsFragmentToSettlementEntryFragment(contactModel="), this.contactModel, ")");
    }
}
