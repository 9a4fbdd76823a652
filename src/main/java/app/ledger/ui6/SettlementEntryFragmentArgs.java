/*
 * Holds the single optional contactModel string passed to the settlement entry screen; fromBundle
 * reads it back from a navigation Bundle, and instances compare by that value.
 */
package app.ledger.ui6;

import android.os.Bundle;

public final class SettlementEntryFragmentArgs implements u4.h_2 {
    public final String contactModel;

    public SettlementEntryFragmentArgs(String contactModel) {
        this.contactModel = contactModel;
    }

    public static final SettlementEntryFragmentArgs fromBundle(Bundle bundle) {
        String str;
        al.g_2.X0(bundle, "bundle");
        // Sets this class's loader on the bundle before any value is read from it.
        bundle.setClassLoader(SettlementEntryFragmentArgs.class.getClassLoader());
        // An absent key yields a null contactModel rather than an error, so the screen must cope
        // with null.
        if (bundle.containsKey("contactModel")) {
            str = bundle.getString("contactModel");
        } else {
            str = null;
        }
        return new SettlementEntryFragmentArgs(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettlementEntryFragmentArgs)) {
            return false;
        }
        return al.g_2.O0(this.contactModel, ((SettlementEntryFragmentArgs) obj).contactModel);
    }

    @Override
    public final int hashCode() {
        String str = this.contactModel;
        // A null contactModel hashes to 0 instead of throwing.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return e.e_2.v(new StringBuilder("SettlementEntryFragmentArgs(contactModel="), this.contactModel, ")");
    }
}
