/*
 * Lists five optional items, each holding an int type equal to its declaration position, 0 through
 * 4, with getEntries returning all of them.
 */
package com.brisaza.ledgercommon.model;

import enumentries.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.ImageIcons;

@Keep
public enum NewTripOptionalUiItems {
    DRIVER(0),
    VEHICLE(1),
    GOODS(2),
    DOCUMENTS(3),
    NOTES(4);

    private static final EnumEntries $ENTRIES = ImageIcons.entriesOf(values());
    /**
     * Stored separately from ordinal(), so reordering the constants would leave these codes
     * unchanged while the ordinals shift.
     */
    private final int type;

    NewTripOptionalUiItems(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
