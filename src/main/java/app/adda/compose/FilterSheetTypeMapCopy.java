/*
 * Builds, once at class load, a table from FilterSheetTypes ordinal to case number, with PICKUP as
 * 1 up to SHIPMENTTYPE as 5; for example, VEHICLES reads 4.
 */
package app.adda.compose;

import com.brisaza.trucker.dashboard.adda.enums.FilterSheetTypes;

public abstract class FilterSheetTypeMapCopy {

    // Maps enum ordinals to case numbers for switches over FilterSheetTypes
    public static final int[] $SwitchMap$com$brisaza$trucker$dashboard$adda$enums$FilterSheetTypes;

    static {
        // The array length follows values().length, so a constant with no entry below keeps the
        // default 0.
        int[] mapping = new int[FilterSheetTypes.values().length];
        // The separate try blocks mean one constant missing at run time only leaves its own slot
        // at 0; the later assignments still run.
        try {
            mapping[FilterSheetTypes.PICKUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterSheetTypes.DROPOFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterSheetTypes.GOODS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterSheetTypes.VEHICLES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterSheetTypes.SHIPMENTTYPE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$trucker$dashboard$adda$enums$FilterSheetTypes = mapping;
    }

}
