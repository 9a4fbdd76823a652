/*
 * Builds a table from each LoadboardFilterType ordinal to a case number: PUBLIC maps to 1, PRIVATE
 * to 2, and any other constant keeps 0.
 */
package app.adda.compose;

import com.brisaza.trucker.dashboard.adda.enums.LoadboardFilterType;

public abstract class LoadboardFilterTypeMapping {
    public static final int[] $SwitchMap$com$brisaza$trucker$dashboard$adda$enums$LoadboardFilterType;

    static {
        int[] mapping = new int[LoadboardFilterType.values().length];
        // Each store has its own try, so a constant missing at run time leaves its slot at 0
        // without skipping the other.
        try {
            mapping[LoadboardFilterType.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadboardFilterType.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$trucker$dashboard$adda$enums$LoadboardFilterType = mapping;
    }
}
