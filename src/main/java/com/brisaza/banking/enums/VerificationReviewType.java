/*
 * Enumerates the verification review states, each tied to a fixed integer code from 1 to 6, and
 * exposes all of them as one shared entries object.
 */
package com.brisaza.banking.enums;

import entries.StateTag;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum VerificationReviewType {
    UNVERIFIED(1),
    PENDING(2),
    PARTIALLY_VERIFIED(3),
    VERIFIED(4),
    REJECTED(5),
    NOT_SUBMITTED(6)
    ;
    private static final StateTag $ENTRIES = c_2.n(values());
    /**
     * The integer code for each state, set once in the constructor and returned by getType.
     */
    private final int type;

    VerificationReviewType(int type) {
        this.type = type;
    }

    public static StateTag getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }

}
