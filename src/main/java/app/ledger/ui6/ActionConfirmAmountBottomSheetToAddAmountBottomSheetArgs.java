/*
 * Carries the arguments of one navigation action from the confirm-amount sheet to the add-amount
 * sheet: a transaction identifier, a ledger name and an allowed input amount. a() packs them into
 * a Bundle, and b() returns the fixed action id.
 */
package app.ledger.ui6;

import android.os.Bundle;


public final class ActionConfirmAmountBottomSheetToAddAmountBottomSheetArgs implements u4.d0_2 {
    public final String transactionIdentifier;
    public final String ledgerName;
    public final int allowedInputAmount;
    public final int actionId;

    public ActionConfirmAmountBottomSheetToAddAmountBottomSheetArgs(int allowedInputAmount, String transactionIdentifier, String ledgerName) {
        this.transactionIdentifier = transactionIdentifier;
        this.ledgerName = ledgerName;
        this.allowedInputAmount = allowedInputAmount;
        // The action id is fixed for this class rather than passed in by the caller, so equals and
        // hashCode leave it out.
        this.actionId = com.brisaza.ledger.R.id.action_confirmAmountBottomSheet_to_addAmountBottomSheet;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The receiving screen must read these exact keys; renaming one here leaves its value
        // absent on the other side.
        bundle.putString("transactionIdentifier", this.transactionIdentifier);
        bundle.putInt("allowedInputAmount", this.allowedInputAmount);
        bundle.putString("ledgerName", this.ledgerName);
        return bundle;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionConfirmAmountBottomSheetToAddAmountBottomSheetArgs)) {
            return false;
        }
        ActionConfirmAmountBottomSheetToAddAmountBottomSheetArgs other = (ActionConfirmAmountBottomSheetToAddAmountBottomSheetArgs) obj;
        // Equality covers only the three values the caller supplies, with both strings compared
        // through al.g_2.O0.
        if (al.g_2.O0(this.transactionIdentifier, other.transactionIdentifier) && al.g_2.O0(this.ledgerName, other.ledgerName) && this.allowedInputAmount == other.allowedInputAmount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from transactionIdentifier's hash times 31, so that field must be non-null here.
        // It then folds in ledgerName through e.e_2.j and adds allowedInputAmount last.
        return e.e_2.j(this.ledgerName, this.transactionIdentifier.hashCode() * 31, 31) + this.allowedInputAmount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionConfirmAmountBottomSheetToAddAmountBottomSheet(transactionIdentifier=");
        builder.append(this.transactionIdentifier);
        builder.append(", ledgerName=");
        builder.append(this.ledgerName);
        builder.append(", allowedInputAmount=");
        return a0.h_2.p(builder, this.allowedInputAmount, ")");
    }
}
