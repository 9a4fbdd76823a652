/*
 * Pairs each disbursement state with the string that getValue returns, which for all six constants
 * equals the constant's own name; for example, SETTLED gives "SETTLED".
 */
package com.brisaza.bookings.model.response;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum DisbursementStatusTypeString {
    REQUESTED("REQUESTED"),
    PENDING("PENDING"),
    INITIATED("INITIATED"),
    REJECTED("REJECTED"),
    SETTLED("SETTLED"),
    CANCELLED("CANCELLED");

    /**
     * Built once from values() when the class loads, so getEntries returns this same field on
     * every call.
     */
    private static final EnumEntries<DisbursementStatusTypeString> entries = c_2.n(values());
    private final String value;

    private DisbursementStatusTypeString(final String value) {
        this.value = value;
    }

    public static EnumEntries<DisbursementStatusTypeString> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
