/*
 * Builds a lookup table from each c0_2 constant's ordinal to a case number from 1 to 6, for use by
 * switch statements over those constants.
 */
package app.map.compose;

public abstract class LifecycleEventMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$c0_2;

    // Maps each lifecycle event to its switch case index.
    static {
        // Sized by values().length, so any constant not listed keeps slot value 0.
        int[] mapping = new int[androidx.lifecycle.c0_2.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its slot
        // at 0 instead of failing the whole static initializer.
        try {
            mapping[androidx.lifecycle.c0_2.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.c0_2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.c0_2.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.c0_2.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.c0_2.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.c0_2.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$c0_2 = mapping;
    }
}
