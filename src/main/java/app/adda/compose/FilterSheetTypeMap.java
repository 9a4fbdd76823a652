/*
 * Builds, once at class load, an int table indexed by FilterSheetTypes ordinal that gives PICKUP
 * through SHIPMENTTYPE the case numbers 1 to 5; for example, GOODS reads 3.
 */
package app.adda.compose;

import com.brisaza.trucker.dashboard.adda.enums.FilterSheetTypes;

public abstract class FilterSheetTypeMap {

    // Maps enum ordinals to case numbers for switches over FilterSheetTypes
    public static final int[] $SwitchMap$com$brisaza$trucker$dashboard$adda$enums$FilterSheetTypes;

    static {
        // The table is sized by values().length, so any constant not listed below reads 0, which
        // matches no case.
        int[] mapping = new int[FilterSheetTypes.values().length];
        // Each entry sits in its own try. If a constant is absent at run time, the
        // NoSuchFieldError is swallowed, that slot stays 0 and the remaining entries are still
        // filled.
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
