/*
 * Passes the list to the callback only when it is non-null and has at least one element; the
 * callback must not be null.
 */
package com.brisaza.base;

import app.ledger.ui.LedgerScreens;

import callbacks.ValueCallback;

import java.util.List;

public final class CollectionUtilsKt {
    public static final <T> void NAE(List<? extends T> list, ValueCallback valueCallback) {
        LedgerScreens.requireNotNullParam(valueCallback, "unit");
        if (list == null || list.isEmpty()) {
            return;
        }
        valueCallback.invoke(list);
    }
}
