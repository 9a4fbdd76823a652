/*
 * Navigation direction to the expense and revenue details destination, carrying a transaction
 * identifier and an account id. The action id comes from a fixed R.id at construction,
 * getArguments packs both values into a new Bundle on each call, and equals and hashCode compare
 * both fields.
 */
package app.ui.cashbook;

import android.os.Bundle;

import app.ledger.ui.LedgerScreens;

import com.brisaza.ledger.R;

import navigation.NavDirection;

public final class PayableToExpenseDetailsAction implements NavDirection {
    public final int actionId;
    public final int accountId;
    public final String transactionIdentifier;

    public PayableToExpenseDetailsAction(String transactionIdentifier, int accountId) {
        this.transactionIdentifier = transactionIdentifier;
        this.accountId = accountId;
        this.actionId = R.id.action_PayableReceivableFragment_to_ledgerExpenseAndRevenueDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The keys are literal strings, so whatever reads this Bundle must use these exact names.
        result.putString("transactionIdentifier", this.transactionIdentifier);
        result.putInt("accountId", this.accountId);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final String toString() {
        return "ActionPayableReceivableFragmentToLedgerExpenseAndRevenueDetailsFragment(transactionIdentifier=" + this.transactionIdentifier + ", accountId=" + this.accountId + ")";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.transactionIdentifier.hashCode();
        // Example: identifier "ab" (hash 3105) with accountId 5 gives 3105*31+5 = 96260; large
        // values wrap around in int arithmetic.
        return (hashCode * 31) + this.accountId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayableToExpenseDetailsAction)) {
            return false;
        }
        // Identifiers are compared through LedgerScreens.equalsNullSafe, then account ids by
        // value.
        if (!LedgerScreens.equalsNullSafe(this.transactionIdentifier, ((PayableToExpenseDetailsAction) other).transactionIdentifier)) {
            return false;
        }
        return this.accountId == ((PayableToExpenseDetailsAction) other).accountId;
    }
}
