/*
 * Holds the single acceptShipper navigation argument, reads it from a Bundle and compares by
 * value.
 */
package app.adda.compose;

import android.os.Bundle;

import app.ledger.ui.LedgerScreens;
import u4.NavArgs;

public final class PlaceBidVehicleFragmentArgs implements NavArgs {
    public final boolean acceptShipper;

    public PlaceBidVehicleFragmentArgs(boolean acceptShipper) {
        this.acceptShipper = acceptShipper;
    }

    public static final PlaceBidVehicleFragmentArgs fromBundle(Bundle bundle) {
        LedgerScreens.requireNotNullParam(bundle, "bundle");
        bundle.setClassLoader(PlaceBidVehicleFragmentArgs.class.getClassLoader());
        // Only the key's presence is checked; a present key is read as a boolean, and a missing
        // one throws IllegalArgumentException instead of using a default.
        if (bundle.containsKey("acceptShipper")) {
            return new PlaceBidVehicleFragmentArgs(bundle.getBoolean("acceptShipper"));
        }
        throw new IllegalArgumentException("Required argument \"acceptShipper\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceBidVehicleFragmentArgs)) {
            return false;
        }
        // Only acceptShipper is compared, so two instances with the same flag are equal.
        return acceptShipper == ((PlaceBidVehicleFragmentArgs) obj).acceptShipper;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal
        // instances hash equally.
        return acceptShipper ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "PlaceBidVehicleFragmentArgs(acceptShipper=" + acceptShipper + ")";
    }
}
