/*
 * Maps each MessageType constant, by ordinal, to a fixed case label from 1 to 23, so code can
 * switch on a plain int read from this array. The array is sized to however many constants
 * MessageType has when the class loads. Each entry is filled in its own try block, so a constant
 * missing at runtime raises a NoSuchFieldError that is caught and skipped instead of failing class
 * loading.
 */
package app.messaging;

import com.brisaza.core.enums.MessageType;

public abstract class MessageTypeSwitchMap {
    /**
     * Entries not written below keep the int default 0, which matches none of the labels 1 to 23,
     * so those constants fall to a switch's default branch.
     */
    public static final int[] $SwitchMap$com$brisaza$core$enums$MessageType;

    // Maps each MessageType ordinal to its switch case label.
    static {
        int[] switchMap = new int[MessageType.values().length];
        try {
            // Example: whatever ordinal BOOKING_BID_ASSIGNED has, that slot reads 1, so a switch
            // over switchMap[type.ordinal()] runs case 1 for it.
            switchMap[MessageType.BOOKING_BID_ASSIGNED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BOOKING_ACKNOWLEDGED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.DRIVER_AND_VEHICLE_ASSIGNMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BOOKING_LEFT_FOR_LOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BOOKING_ARRIVED_FOR_LOADING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BOOKING_LOADING_STARTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BOOKING_LOADING_COMPLETED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BOOKING_LEFT_FOR_DROPOFF.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BOOKING_ARRIVED_AT_DROPOFF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BOOKING_UNLOADING_STARTED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BOOKING_UNLOADING_COMPLETED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BOOKING_COMPLETED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // Labels are tied to constants, not to positions, so inserting or reordering
            // MessageType constants leaves each constant's label unchanged.
            switchMap[MessageType.LEDGER_AMOUNT_LENDER.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.LEDGER_AMOUNT_BORROWER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BID_CANCELLATION.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BID_REJECTED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BID_ACKNOWLEDGED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.LEDGER_TRANSACTION_DELETED.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BANK_ACCOUNT_VERIFICATION.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.PREFERRED_SHIPMENT_CREATED.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.PARTNER_ADDED_BY_DEMAND_ADDA.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BID_COUNTER_OFFER_RECEIVED.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageType.BID_ACCEPTED.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every entry has been written.
        $SwitchMap$com$brisaza$core$enums$MessageType = switchMap;
    }
}
