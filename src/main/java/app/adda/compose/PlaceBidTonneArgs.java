/*
 * Holds the acceptShipper flag for the tonne bid screen and rebuilds it from an argument Bundle,
 * reversing what AddaToPlaceBidTonneAction.getArguments writes. Equality and hashing depend on the
 * flag alone.
 */
package app.adda.compose;

import android.os.Bundle;

import app.ledger.ui.LedgerScreens;
import u4.NavArgs;

public final class PlaceBidTonneArgs implements NavArgs {

    public final boolean acceptShipper;

    public PlaceBidTonneArgs(boolean acceptShipper) {
        this.acceptShipper = acceptShipper;
    }

    public static PlaceBidTonneArgs fromBundle(Bundle bundle) {
        LedgerScreens.requireNotNullParam(bundle, "bundle");
        // The class loader is set before any read, so the Bundle unparcels its contents with this
        // app's classes.
        bundle.setClassLoader(PlaceBidTonneArgs.class.getClassLoader());
        // The key has no default. A Bundle without it fails here with IllegalArgumentException
        // rather than quietly yielding false from getBoolean.
        if (!bundle.containsKey("acceptShipper")) throw new IllegalArgumentException("Required argument \"acceptShipper\" is missing and does not have an android:defaultValue");
        boolean shipper = bundle.getBoolean("acceptShipper");
        return new PlaceBidTonneArgs(shipper);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceBidTonneArgs)) return false;
        PlaceBidTonneArgs that = (PlaceBidTonneArgs) o;
        return acceptShipper == that.acceptShipper;
    }

    @Override
    public int hashCode() {
        // These match Boolean.hashCode, consistent with equals, which compares only the flag.
        return acceptShipper ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "PlaceBidTonneFragmentArgs(" +
                "acceptShipper=" + acceptShipper +
                ")";
    }
}
