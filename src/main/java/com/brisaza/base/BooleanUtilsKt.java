/*
 * Runs the callback with the Boolean only when the value is non-null and true; a null callback is
 * rejected.
 */
package com.brisaza.base;

import app.ledger.ui.LedgerScreens;

import callbacks.ValueCallback;

public final class BooleanUtilsKt {
    public static final void NAT(Boolean bool, ValueCallback valueCallback) {
        LedgerScreens.requireNotNullParam(valueCallback, "nonNull");
        if (bool != null && bool.booleanValue()) {
            valueCallback.invoke(bool);
        }
    }
}
