package sytaren;

import com.brisaza.ledgercommon.createtransaction.Entity;

/**
 * Maps Entity ordinals to case indices for a switch over the customer, supplier and driver entities.
 */
public abstract class EntitySwitch {
    public static final int[] $SwitchMap$com$brisaza$ledgercommon$createtransaction$Entity;

    static {
        // Entities without a case keep 0 and fall to the default branch. Here DRIVERS is case 3,
        // not 2 as in SimpleEntitySwitch.
        int[] map = new int[Entity.values().length];
        try {
            // A missing constant leaves its slot at 0 instead of failing class initialization.
            map[Entity.CUSTOMER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Entity.SUPPLIER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Entity.DRIVERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$ledgercommon$createtransaction$Entity = map;
    }
}
