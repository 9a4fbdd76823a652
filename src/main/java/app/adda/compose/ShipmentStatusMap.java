/*
 * Builds, once at class load, an int table from ShipmentStatus ordinal to case number: ACCEPTED 1,
 * ACKNOWLEDGED 2, CREATED 3, FULFILLED 4, REJECTED 5, BACKOUT 6. So a lookup for REJECTED reads 5.
 */
package app.adda.compose;

import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus;

public abstract class ShipmentStatusMap {

    // Maps enum ordinals to case numbers for switches over ShipmentStatus
    public static final int[] $SwitchMap$com$brisaza$trucker$dashboard$shipment$enums$ShipmentStatus;

    static {
        // Sized by values().length, so any status not listed below reads 0 and matches no case.
        int[] mapping = new int[ShipmentStatus.values().length];
        // Each assignment has its own try. A status absent at run time raises NoSuchFieldError,
        // which is swallowed, and its slot keeps 0 while the rest are still set.
        try {
            mapping[ShipmentStatus.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShipmentStatus.ACKNOWLEDGED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShipmentStatus.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShipmentStatus.FULFILLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShipmentStatus.REJECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShipmentStatus.BACKOUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$trucker$dashboard$shipment$enums$ShipmentStatus = mapping;
    }

}
