/*
 * Reads DigitizeFragment's navigation arguments out of a Bundle into one object. fromBundle fills
 * the constructor flag first and then the four public fields, using a default for each absent key.
 * Equality, hashing and the text form look only at isCustomerScreenAddTripFlow, so two args with
 * different trips or ledgers compare equal and hash alike.
 */
package app.digitize2;

import android.os.Bundle;

public final class DigitizeFragmentArgs implements u4.h_2 {
    // Constructor parameter
    public final boolean isCustomerScreenAddTripFlow;
    // The other arguments DigitizeFragment reads: the trip being edited (sent as "DIGITIZED_TRIP"),
    // and the trip, ledger and history values of its callers (-1, -1 and false when absent).
    public com.brisaza.ledgercommon.model.DigitizeShipmentRequest shipmentRequest;
    public int tripId = -1;
    public int ledgerId = -1;
    public boolean isFromHistory;

    public DigitizeFragmentArgs(boolean isCustomerScreenAddTripFlow) {
        this.isCustomerScreenAddTripFlow = isCustomerScreenAddTripFlow;
    }

    public static final DigitizeFragmentArgs fromBundle(Bundle bundle) {
        boolean isCustomerScreenAddTripFlow;
        al.g_2.X0(bundle, "bundle");
        // The class loader is set before getParcelable so that the DIGITIZED_TRIP parcelable can
        // be rebuilt with this app's classes.
        bundle.setClassLoader(DigitizeFragmentArgs.class.getClassLoader());
        // A missing key leaves the flag false instead of raising an error.
        if (bundle.containsKey("isCustomerScreenAddTripFlow")) {
            isCustomerScreenAddTripFlow = bundle.getBoolean("isCustomerScreenAddTripFlow");
        } else {
            isCustomerScreenAddTripFlow = false;
        }
        DigitizeFragmentArgs args = new DigitizeFragmentArgs(isCustomerScreenAddTripFlow);
        // getParcelable returns null when DIGITIZED_TRIP is absent, so callers must allow a null
        // shipmentRequest.
        args.shipmentRequest = bundle.getParcelable("DIGITIZED_TRIP");
        args.tripId = bundle.getInt("tripId", -1);
        args.ledgerId = bundle.getInt("ledgerId", -1);
        args.isFromHistory = bundle.getBoolean("isFromHistory", false);
        return args;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DigitizeFragmentArgs)) {
            return false;
        }
        DigitizeFragmentArgs that = (DigitizeFragmentArgs) other;
        return this.isCustomerScreenAddTripFlow == that.isCustomerScreenAddTripFlow;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.isCustomerScreenAddTripFlow ? 1231 : 1237;
    }

    public final String toString() {
        return "DigitizeFragmentArgs(isCustomerScreenAddTripFlow=" + this.isCustomerScreenAddTripFlow + ")";
    }
}
