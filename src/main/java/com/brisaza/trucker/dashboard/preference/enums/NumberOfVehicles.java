/*
 * Fleet-size ranges for preferences, where toString gives the display label for each range.
 */
package com.brisaza.trucker.dashboard.preference.enums;

import an.a_2;

import androidx.annotation.Keep;
import androidx.fragment.app.b0_2;

import com.facebook.imageutils.c_2;

@Keep
public enum NumberOfVehicles {
    RANGE_1_TO_5,
    RANGE_5_TO_10,
    RANGE_10_TO_15,
    RANGE_15_TO_20,
    RANGE_20_AND_MORE;

    private static final a_2 $ENTRIES = c_2.n(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        // Maps each constant to its label; for example, RANGE_10_TO_15 becomes "10 to 15".
        switch (this){
            case RANGE_1_TO_5:
                return "1 to 5";
            case RANGE_5_TO_10:
                return "5 to 10";
            case RANGE_10_TO_15:
                return "10 to 15";
            case RANGE_15_TO_20:
                return "15 to 20";
            case RANGE_20_AND_MORE:
                return "20 and more";
        }
        // Reached only if a constant had no case, since Java does not treat this switch statement
        // as exhaustive.
        throw new b0_2();
    }

}
