/*
 * Names six disbursement states, REQUESTED to CANCELLED, each declared with an int code from 0 to
 * 5; getEntries returns the list built from values() once, when the enum class initializes.
 */
package com.brisaza.bookings.model.response;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum DisbursementStatusType {
    REQUESTED(0),
    PENDING(1),
    INITIATED(2),
    REJECTED(3),
    SETTLED(4),
    CANCELLED(5);

    private static final EnumEntries<DisbursementStatusType> entries = c_2.n(values());

    private DisbursementStatusType(final int code) {
    }

    public static EnumEntries<DisbursementStatusType> getEntries() {
        return entries;
    }
}
