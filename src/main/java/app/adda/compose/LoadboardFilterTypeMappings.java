/*
 * Fills an int array indexed by LoadboardFilterType ordinal: PUBLIC maps to 1, PRIVATE maps to 2,
 * and every other slot stays 0.
 */
package app.adda.compose;

import com.brisaza.trucker.dashboard.adda.enums.LoadboardFilterType;

// Ordinal lookup table for switching over LoadboardFilterType.
public abstract class LoadboardFilterTypeMappings {
    public static final int[] $SwitchMap$com$brisaza$trucker$dashboard$adda$enums$LoadboardFilterType;

    static {
        int[] mapping = new int[LoadboardFilterType.values().length];
        // A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0.
        try {
            mapping[LoadboardFilterType.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadboardFilterType.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$trucker$dashboard$adda$enums$LoadboardFilterType = mapping;
    }
}
