/*
 * Builds two int tables once, when the class loads, indexed by enum ordinal. Each table gives
 * every listed IntervalType or ImageActionType constant a case number starting from 1.
 */
package app.ui5;

import com.brisaza.ledgercommon.enums.ImageActionType;
import com.brisaza.ledgercommon.enums.IntervalType;

// Ordinal-to-case tables used by switches over IntervalType and ImageActionType.
public abstract class IntervalTypeMaps {
    public static final int[] $SwitchMap$com$brisaza$ledgercommon$enums$IntervalType;
    public static final int[] $SwitchMap$com$brisaza$ledgercommon$enums$ImageActionType;

    static {
        // Sized from values(), so every ordinal has a slot. Constants not assigned below keep 0,
        // which matches no case. For example, MONTHLY gets 4 at index MONTHLY.ordinal().
        int[] intervalTypeMap = new int[IntervalType.values().length];
        // Each assignment has its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError for that entry only and the rest of the table is still filled.
        try {
            intervalTypeMap[IntervalType.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intervalTypeMap[IntervalType.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intervalTypeMap[IntervalType.FORTNIGHTLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            intervalTypeMap[IntervalType.MONTHLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            intervalTypeMap[IntervalType.QUARTERLY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            intervalTypeMap[IntervalType.BIANNUALLY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            intervalTypeMap[IntervalType.YEARLY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$ledgercommon$enums$IntervalType = intervalTypeMap;
        // Same scheme for images: VIEW_IMAGE 1, REPLACE_IMAGE 2, DELETE_IMAGE 3, and 0 for any
        // other constant.
        int[] imageActionMap = new int[ImageActionType.values().length];
        try {
            imageActionMap[ImageActionType.VIEW_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            imageActionMap[ImageActionType.REPLACE_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            imageActionMap[ImageActionType.DELETE_IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$ledgercommon$enums$ImageActionType = imageActionMap;
    }
}
