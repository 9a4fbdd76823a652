/*
 * Navigation action to the expense and revenue details destination that carries a transaction
 * identifier and an account id. getArguments packs both into a fresh Bundle on each call, and
 * equals and hashCode compare only those two values, since actionId is the same for every
 * instance.
 */
package app.ledger.prompt;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brisaza.ledger.R;

import app.ledger.ui.LedgerScreens;

public final class LedgerHomeToExpenseRevenueDetailsAction implements NavDirections {
    public final String transactionIdentifier;
    public final int accountId;
    public final int actionId = R.id.action_LedgerHome_to_ledgerExpenseAndRevenueDetailsFragment;

    public LedgerHomeToExpenseRevenueDetailsAction(String transactionIdentifier, int accountId) {
        this.transactionIdentifier = transactionIdentifier;
        this.accountId = accountId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null transactionIdentifier is stored as a null string under its key.
        bundle.putString("transactionIdentifier", transactionIdentifier);
        bundle.putInt("accountId", accountId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LedgerHomeToExpenseRevenueDetailsAction)) return false;
        LedgerHomeToExpenseRevenueDetailsAction other = (LedgerHomeToExpenseRevenueDetailsAction) obj;
        if (!LedgerScreens.equalsNullSafe(this.transactionIdentifier, other.transactionIdentifier)) return false;
        return this.accountId == other.accountId;
    }

    @Override
    public int hashCode() {
        // Example: identifier "ab" with accountId 7 gives 3105 * 31 + 7 = 96262; a null identifier
        // with accountId 7 gives 7.
        return ((transactionIdentifier != null ? transactionIdentifier.hashCode() : 0) * 31) + accountId;
    }

    @Override
    public String toString() {
        return "ActionLedgerHomeToLedgerExpenseAndRevenueDetailsFragment(transactionIdentifier=" + transactionIdentifier + ", accountId=" + accountId + ")";
    }
}
