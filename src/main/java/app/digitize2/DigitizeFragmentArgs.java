package app.digitize2;

import android.os.Bundle;

public final class DigitizeFragmentArgs implements u4.h_2 {
    // Constructor parameter
    public final boolean isCustomerScreenAddTripFlow;

    public DigitizeFragmentArgs(boolean isCustomerScreenAddTripFlow) {
        this.isCustomerScreenAddTripFlow = isCustomerScreenAddTripFlow;
    }

    public static final DigitizeFragmentArgs fromBundle(Bundle bundle) {
        boolean isCustomerScreenAddTripFlow;
        al.g_2.X0(bundle, "bundle");
        bundle.setClassLoader(DigitizeFragmentArgs.class.getClassLoader());
        // A missing key yields false, so an empty bundle still produces valid args.
        if (bundle.containsKey("isCustomerScreenAddTripFlow")) {
            isCustomerScreenAddTripFlow = bundle.getBoolean("isCustomerScreenAddTripFlow");
        } else {
            isCustomerScreenAddTripFlow = false;
        }
        return new DigitizeFragmentArgs(isCustomerScreenAddTripFlow);
    }

    /**
     * Equality depends only on isCustomerScreenAddTripFlow.
     */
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

    /**
     * 1231 and 1237 are the values Boolean.hashCode gives, so equal args always hash alike.
     */
    public final int hashCode() {
        return this.isCustomerScreenAddTripFlow ? 1231 : 1237;
    }

    public final String toString() {
        return "DigitizeFragmentArgs(isCustomerScreenAddTripFlow=" + this.isCustomerScreenAddTripFlow + ")";
    }
}
