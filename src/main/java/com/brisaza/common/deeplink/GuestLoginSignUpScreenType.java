/*
 * Names five screens, HAMBURGER to LOAD_BOARD_DETAILS, each holding an int from 1 to 5 that
 * getType returns; getEntries lists them.
 */
package com.brisaza.common.deeplink;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum GuestLoginSignUpScreenType {
    HAMBURGER(1),
    LEDGER_DASHBOARD(2),
    BOOKING(3),
    LOAD_BOARD_LISTING(4),
    LOAD_BOARD_DETAILS(5);

    private static final EnumEntries<GuestLoginSignUpScreenType> entries = c_2.n(values());
    /**
     * Final and set once per constant, so each screen keeps its number for the life of the
     * process.
     */
    private final int type;

    private GuestLoginSignUpScreenType(final int type) {
        this.type = type;
    }

    public static EnumEntries<GuestLoginSignUpScreenType> getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }
}
