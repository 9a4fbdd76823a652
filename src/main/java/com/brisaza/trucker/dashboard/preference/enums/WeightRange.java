/*
 * Load-capacity ranges in tonnes, where toString gives the display label for each range.
 */
package com.brisaza.trucker.dashboard.preference.enums;

import an.a_2;

import androidx.annotation.Keep;
import androidx.fragment.app.b0_2;

import com.facebook.imageutils.c_2;

@Keep
public enum WeightRange {
    RANGE_1_TO_5_TON,
    RANGE_5_TO_10_TON,
    RANGE_10_TO_15_TON,
    RANGE_15_TO_20_TON,
    RANGE_20_TO_25_TON,
    RANGE_25_TO_30_TON,
    RANGE_30_TO_50_TON,
    RANGE_50_TO_70_TON,
    RANGE_70_AND_MORE_TON;

    private static final a_2 $ENTRIES = c_2.n(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        // Only RANGE_1_TO_5_TON's label names the unit; the rest are bare ranges, so
        // RANGE_30_TO_50_TON prints "30 to 50".
        switch (this){
            case RANGE_1_TO_5_TON:
                return "1 to 5 ton";
            case RANGE_5_TO_10_TON:
                return "5 to 10";
            case RANGE_10_TO_15_TON:
                return "10 to 15";
            case RANGE_15_TO_20_TON:
                return "15 to 20";
            case RANGE_20_TO_25_TON:
                return "20 to 25";
            case RANGE_25_TO_30_TON:
                return "25 to 30";
            case RANGE_30_TO_50_TON:
                return "30 to 50";
            case RANGE_50_TO_70_TON:
                return "50 to 70";
            case RANGE_70_AND_MORE_TON:
                return "70 and more";
        }
        // Reached only if a constant had no case, since the switch statement is not checked for
        // exhaustiveness.
        throw new b0_2();
    }
}
