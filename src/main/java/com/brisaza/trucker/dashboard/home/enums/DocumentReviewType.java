/*
 * Review state of a user's submitted documents, where each constant carries a fixed integer code.
 */
package com.brisaza.trucker.dashboard.home.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum DocumentReviewType {

    NOT_SUBMITTED(1),
    PENDING(2),
    COMPLETED(3),
    REJECTED(4);

    private static final a_2 $ENTRIES = c_2.n(values());
    /**
     * Code returned by getType: NOT_SUBMITTED is 1, PENDING 2, COMPLETED 3 and REJECTED 4.
     */
    private final int type;

    DocumentReviewType(int type) {
        this.type = type;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
