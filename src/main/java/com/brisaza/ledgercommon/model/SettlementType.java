/*
 * Separates receivable from payable settlements; getEntries returns both constants, receivable
 * first.
 */
package com.brisaza.ledgercommon.model;

import enumentries.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.ImageIcons;

@Keep
public enum SettlementType {
    RECEIVABLE,
    PAYABLE;

    private static final EnumEntries $ENTRIES = ImageIcons.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
