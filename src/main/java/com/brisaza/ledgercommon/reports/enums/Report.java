/*
 * Tags two report actions, share and download, with the int codes 1 and 2.
 */
package com.brisaza.ledgercommon.reports.enums;

import enumentries.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.ImageIcons;

@Keep
public enum Report {
    SHARE(1),
    DOWNLOAD(2);

    private static final EnumEntries $ENTRIES = ImageIcons.entriesOf(values());
    /**
     * These codes start at 1, so each is one more than the constant's ordinal().
     */
    private final int type;

    Report(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
