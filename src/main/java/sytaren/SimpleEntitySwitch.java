package sytaren;

import com.brisaza.ledgercommon.createtransaction.Entity;

/**
 * Maps Entity ordinals to case indices for a switch over the customer and driver entities.
 */
public abstract class SimpleEntitySwitch {
    public static final int[] $SwitchMap$com$brisaza$ledgercommon$createtransaction$Entity;

    static {
        // Entities without a case keep 0, so a switch sends them to its default branch.
        int[] map = new int[Entity.values().length];
        try {
            // A missing constant leaves its slot at 0 instead of failing class initialization.
            map[Entity.CUSTOMER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Entity.DRIVERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$ledgercommon$createtransaction$Entity = map;
    }
}
