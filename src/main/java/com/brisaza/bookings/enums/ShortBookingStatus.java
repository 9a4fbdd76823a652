/*
 * Lists six booking statuses with fixed int types 0 to 5 that follow declaration order, and turns
 * each into display text through Context.getString. entries is built once from values() when the
 * enum loads.
 */
package com.brisaza.bookings.enums;

import collections.StateTag;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.fragment.app.b0_2;

import com.facebook.imageutils.c_2;

@Keep
public enum ShortBookingStatus {
    CREATED(0),
    BID_ASSIGNED(1),
    DISPATCH_STARTED(2),
    IN_TRANSIT(3),
    TRIP_COMPLETE(4),
    CANCELLED(5);

    private static final StateTag entries = c_2.n(values());
    private final int type;

    private ShortBookingStatus(int type) {
        this.type = type;
    }

    public static StateTag getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * CREATED, BID_ASSIGNED and CANCELLED take their text from com.brisaza.common.R.string. The
     * other three use this module's com.brisaza.common.R.string. Both use the locale of the given context.
     */
    public final String toString(Context context) {
        String label;
        switch (this) {
            case BID_ASSIGNED:
                label = context.getString(com.brisaza.common.R.string.bid_assigned);
                return label;
            case CANCELLED:
                label = context.getString(com.brisaza.common.R.string.cancelled);
                return label;
            case CREATED:
                label = context.getString(com.brisaza.common.R.string.created);
                return label;
            case DISPATCH_STARTED:
                // These three cases read from com.brisaza.bookings.R.string, this module's class,
                // while the three above read from com.brisaza.common.R.string.
                label = context.getString(com.brisaza.bookings.R.string.dispatch_started);
                return label;
            case IN_TRANSIT:
                label = context.getString(com.brisaza.bookings.R.string.in_transit);
                return label;
            case TRIP_COMPLETE:
                label = context.getString(com.brisaza.bookings.R.string.trip_completed);
                return label;
            // Each of the six constants has a case above, so this branch runs only if a constant
            // is added without one; it throws rather than returning null.
            default:
                throw new b0_2();
        }
    }
}
