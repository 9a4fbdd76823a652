/*
 * Defines two client kinds, TIN and DEMAND_ADDA, and returns both, in declaration order, from
 * getEntries.
 */
package com.brisaza.ledgercommon.model;

import enumentries.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.ImageIcons;

@Keep
public enum ClientType {
    TIN,
    DEMAND_ADDA;

    private static final EnumEntries $ENTRIES = ImageIcons.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
