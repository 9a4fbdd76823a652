/*
 * Builds a table from each ShortBookingStatus ordinal to a case number from 1 to 6, used for
 * switching on the status. A constant missing from the enum at run time raises NoSuchFieldError,
 * which is caught so the remaining entries still fill in; unmapped slots keep 0.
 */
package app.booking;

import com.brisaza.bookings.enums.ShortBookingStatus;

public abstract class BookingStatusSwitchMap {
    public static final int[] $SwitchMap$com$brisaza$bookings$enums$ShortBookingStatus;

    static {
        // Sized by the enum's length at run time.
        int[] map = new int[ShortBookingStatus.values().length];
        try {
            map[ShortBookingStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShortBookingStatus.BID_ASSIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShortBookingStatus.DISPATCH_STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShortBookingStatus.IN_TRANSIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShortBookingStatus.TRIP_COMPLETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShortBookingStatus.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$bookings$enums$ShortBookingStatus = map;
    }
}
