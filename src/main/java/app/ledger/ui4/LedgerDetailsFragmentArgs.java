/*
 * Holds the transaction identifier and account id passed to the details screen, and fromBundle
 * rebuilds them from a Bundle. A missing key falls back to a default: an empty identifier, or
 * account 0. A transactionIdentifier key that is present with a null value throws
 * IllegalArgumentException instead. For example, a bundle holding only accountId 5 gives ("", 5).
 */
package app.ledger.ui4;

import android.os.Bundle;

import app.ledger.ui.LedgerScreens;
import u4.NavArgs;

public final class LedgerDetailsFragmentArgs implements NavArgs {
    public final String transactionIdentifier;
    public final int accountId;

    public LedgerDetailsFragmentArgs(String transactionIdentifier, int accountId) {
        this.transactionIdentifier = transactionIdentifier;
        this.accountId = accountId;
    }

    public static final LedgerDetailsFragmentArgs fromBundle(Bundle bundle) {
        String transactionIdentifier;
        int accountId;
        LedgerScreens.requireNotNullParam(bundle, "bundle");
        // Set before any value is read, so values are loaded with this class's class loader.
        bundle.setClassLoader(LedgerDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("transactionIdentifier")) {
            transactionIdentifier = bundle.getString("transactionIdentifier");
            if (transactionIdentifier == null) {
                throw new IllegalArgumentException("Argument \"transactionIdentifier\" is marked as non-null but was passed a null value.");
            }
        } else {
            transactionIdentifier = "";
        }
        if (bundle.containsKey("accountId")) {
            // An accountId key stored under a non-int type yields getInt's default of 0, the same
            // as a missing key.
            accountId = bundle.getInt("accountId");
        } else {
            accountId = 0;
        }
        return new LedgerDetailsFragmentArgs(transactionIdentifier, accountId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LedgerDetailsFragmentArgs)) {
            return false;
        }
        LedgerDetailsFragmentArgs ledgerDetailsFragmentArgs = (LedgerDetailsFragmentArgs) other;
        // Both fields must match; for example, ("abc", 2) and ("abc", 3) are not equal.
        return LedgerScreens.equalsNullSafe(this.transactionIdentifier, ledgerDetailsFragmentArgs.transactionIdentifier) && this.accountId == ledgerDetailsFragmentArgs.accountId;
    }

    @Override
    public final int hashCode() {
        // For ("abc", 2) this gives 96354 * 31 + 2 = 2986976. A null identifier, which only the
        // constructor can produce, throws NullPointerException here.
        return (this.transactionIdentifier.hashCode() * 31) + this.accountId;
    }

    @Override
    public final String toString() {
        return "LedgerExpenseAndRevenueDetailsFragmentArgs(transactionIdentifier=" + this.transactionIdentifier + ", accountId=" + this.accountId + ")";
    }
}
