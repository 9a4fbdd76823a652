/*
 * Holds the two navigation arguments of the payable/receivable selection sheet, rebuilt from a
 * Bundle by fromBundle. contactModel is a string that getSettleRequest parses with Gson into a
 * SettleEntryRequest. navigateToDestination is a flag that isValid exposes.
 */
package app.ledger.ui6;

import android.os.Bundle;

public final class PayableReceivableSelectionSheetArgs implements u4.h_2 {
    public final String contactModel;
    public final boolean navigateToDestination;

    public PayableReceivableSelectionSheetArgs(String contactModel, boolean navigateToDestination) {
        this.navigateToDestination = navigateToDestination;
        this.contactModel = contactModel;
    }

    public static final PayableReceivableSelectionSheetArgs fromBundle(Bundle bundle) {
        al.g_2.X0(bundle, "bundle");
        // Sets this class's loader on the bundle before any value is read from it.
        bundle.setClassLoader(PayableReceivableSelectionSheetArgs.class.getClassLoader());
        // A missing key means true, so a caller that passes no flag gets forward navigation; a
        // missing contactModel instead becomes null.
        boolean navigateToDestination = bundle.containsKey("navigate_to_destination") ? bundle.getBoolean("navigate_to_destination") : true;
        String contactModel = null;
        if (bundle.containsKey("contactModel")) {
            contactModel = bundle.getString("contactModel");
        }
        return new PayableReceivableSelectionSheetArgs(contactModel, navigateToDestination);
    }

    /** The settlement request the sheet opens for: contactModel holds its JSON (as SelectionSheetAction reads it). */
    public final com.brisaza.ledgercommon.model.SettleEntryRequest getSettleRequest() {
        // A new Gson is built on each call and nothing is cached; malformed JSON makes fromJson
        // throw JsonSyntaxException.
        return new com.google.gson.Gson().fromJson(this.contactModel, com.brisaza.ledgercommon.model.SettleEntryRequest.class);
    }

    /** Whether a picked type goes on to the settlement entry. */
    public final boolean isValid() {
        return this.navigateToDestination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayableReceivableSelectionSheetArgs)) {
            return false;
        }
        PayableReceivableSelectionSheetArgs other = (PayableReceivableSelectionSheetArgs) obj;
        // Both fields count toward equality; the strings are compared through al.g_2.O0.
        return this.navigateToDestination == other.navigateToDestination && al.g_2.O0(this.contactModel, other.contactModel);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values; for example, true with a null contactModel
        // gives 1231 * 31 + 0 = 38161.
        int result = this.navigateToDestination ? 1231 : 1237;
        String str = this.contactModel;
        return (result * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "PayableReceivableSelectionSheetArgs(navigateToDestination=" + this.navigateToDestination + ", contactModel=" + this.contactModel + ")";
    }
}
