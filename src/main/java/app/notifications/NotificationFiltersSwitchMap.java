/*
 * Maps each NotificationFilters ordinal to a case number, with ALL through PROMOTIONAL getting 1
 * to 5, for switching on the enum.
 */
package app.notifications;

import com.brisaza.trucker.dashboard.notifications.NotificationFilters;

public abstract class NotificationFiltersSwitchMap {
    public static final int[] $SwitchMap$com$brisaza$trucker$dashboard$notifications$NotificationFilters;

    static {
        // Sized from values() so every ordinal fits; a constant missing at run time leaves its
        // slot at 0 because the NoSuchFieldError is swallowed, and no numbered case then matches
        // it.
        int[] ordinals = new int[NotificationFilters.values().length];
        try {
            ordinals[NotificationFilters.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationFilters.TRIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationFilters.BID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationFilters.LEDGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationFilters.PROMOTIONAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$trucker$dashboard$notifications$NotificationFilters = ordinals;
    }
}
