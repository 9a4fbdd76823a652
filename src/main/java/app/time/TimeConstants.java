/*
 * Holds DEFAULT_UNIT, fixed to TimeUnit.HOURS when the class loads.
 */
package app.time;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final TimeUnit DEFAULT_UNIT;

    static {
        DEFAULT_UNIT = TimeUnit.HOURS;
    }
}
