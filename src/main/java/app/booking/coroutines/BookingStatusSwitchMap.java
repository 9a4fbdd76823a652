/*
 * Maps each BookingStatus constant's ordinal to a fixed case number from 1 to 13 so a switch can
 * branch on a stable number instead of the ordinal. The table is filled once when the class is
 * initialized, and any ordinal not listed keeps the default 0.
 */
package app.booking.coroutines;

import com.brisaza.core.enums.BookingStatus;

public abstract class BookingStatusSwitchMap {
    /**
     * Indexed by BookingStatus.ordinal() and sized from values().length, so every constant has a
     * slot; for example, if CREATED has ordinal 0, entry 0 holds 1.
     */
    public static final int[] $SwitchMap$com$brisaza$core$enums$BookingStatus;

    static {
        int[] is = new int[BookingStatus.values().length];
        try {
            // Each assignment has its own try so that a constant absent from BookingStatus at run
            // time, which raises NoSuchFieldError, leaves only its own slot at 0 while the rest
            // still fill.
            is[BookingStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BookingStatus.BID_ASSIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BookingStatus.ACKNOWLEDGED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BookingStatus.LEFT_FOR_LOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[BookingStatus.ARRIVED_FOR_LOADING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[BookingStatus.LOADING_STARTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[BookingStatus.LOADING_COMPLETED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[BookingStatus.LEFT_FOR_DROPOFF.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[BookingStatus.ARRIVED_AT_DROPOFF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[BookingStatus.UNLOADING_STARTED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[BookingStatus.UNLOADING_COMPLETED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[BookingStatus.COMPLETED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[BookingStatus.CANCELLED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot has been attempted.
        $SwitchMap$com$brisaza$core$enums$BookingStatus = is;
    }
}
