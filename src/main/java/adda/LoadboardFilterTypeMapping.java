package adda;

import com.brisaza.trucker.dashboard.adda.enums.LoadboardFilterType;

// Switch indices keyed by LoadboardFilterType ordinal.
public abstract class LoadboardFilterTypeMapping {
    /**
     * PUBLIC maps to 1 and PRIVATE to 2; every other constant keeps 0.
     */
    public static final int[] SWITCH_MAP;

    static {
        int[] indices = new int[LoadboardFilterType.values().length];
        // Catching NoSuchFieldError lets a missing constant leave its slot at 0 instead of failing
        // class initialization.
        try {
            indices[LoadboardFilterType.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LoadboardFilterType.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = indices;
    }
}
