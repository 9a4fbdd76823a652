/*
 * Names three kinds of entry: indirect settled, indirect unsettled and direct settlement.
 * getEntries returns the cached list of all three.
 */
package com.brisaza.ledgercommon.model;

import enumentries.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.ImageIcons;

@Keep
public enum SettlementScreenEntryType {
    INDIRECT_SETTLED_CONTACT,
    INDIRECT_UNSETTLED_CONTACT,
    DIRECT_SETTLEMENT;

    /**
     * Built once, when the class loads, from values(), so it keeps declaration order.
     */
    private static final EnumEntries $ENTRIES = ImageIcons.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
