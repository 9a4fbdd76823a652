/*
 * Notification category filters. Each constant pairs a numeric value, 0 to 4, with a string
 * resource for its label.
 */
package com.brisaza.trucker.dashboard.notifications;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;
import com.brisaza.common.R;

import filters.NotificationFilterCompanion;

@Keep
public enum NotificationFilters {
    /**
     * ALL, TRIP and LEDGER take labels from the common module's R; BID and PROMOTIONAL use the
     * trucker module's R.
     */
    ALL(0, R.string.all),
    TRIP(1, R.string.trip),
    BID(2, com.brisaza.trucker.R.string.bid_notifications),
    LEDGER(3, R.string.ledger),
    PROMOTIONAL(4, com.brisaza.trucker.R.string.promotional_notifications);

    private static final a_2 $ENTRIES = c_2.n(values());

    /**
     * Numeric category id returned by getValue, running 0 for ALL up to 4 for PROMOTIONAL.
     */
    private final int value;
    /**
     * String resource id returned by getResID for showing the label.
     */
    private final int resID;

    NotificationFilters(int value, int resID) {
        this.value = value;
        this.resID = resID;
    }

    public static final NotificationFilterCompanion Companion = new NotificationFilterCompanion();

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getResID() {
        return resID;
    }

    public final int getValue() {
        return value;
    }
}
