/*
 * Shipment pricing modes offered as a preference, where toString gives the display text.
 */
package com.brisaza.trucker.dashboard.preference.enums;

import an.a_2;

import androidx.annotation.Keep;
import androidx.fragment.app.b0_2;

import com.facebook.imageutils.c_2;

@Keep
public enum ShipmentType {
    ANY_SHIPMENT,
    PER_VEHICLE_SHIPMENT,
    PER_TONNE_SHIPMENT;

    private static final a_2 $ENTRIES = c_2.n(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        // Each constant has a case: ANY_SHIPMENT gives "Any", PER_VEHICLE_SHIPMENT "Per Vehicle"
        // and PER_TONNE_SHIPMENT "Per Tonne".
        switch (this){
            case ANY_SHIPMENT:
                return "Any";
            case PER_VEHICLE_SHIPMENT:
                return "Per Vehicle";
            case PER_TONNE_SHIPMENT:
                return "Per Tonne";
        }
        // Reached only if a constant had no case above.
        throw new b0_2();
    }

}
