/*
 * Three shared instances, SMALL, DEFAULT and LARGE, each pass their fixed number to the
 * PaymentRecordRequest constructor.
 */
package app.fragments2;

import db.PaymentRecordRequest;

public final class ItemType extends PaymentRecordRequest {
    public static final ItemType SMALL = new ItemType(7);
    public static final ItemType DEFAULT = new ItemType(1);
    public static final ItemType LARGE = new ItemType(14);

    public ItemType(int value) {
        super(value);
    }
}
