/*
 * Translates SettlementType constants into the small case numbers that switch statements over that
 * enum use.
 */
package app.ledger.ui6;

import com.brisaza.ledgercommon.model.SettlementType;

public abstract class SettlementTypeSwitchMap2 {
    // Maps SettlementType ordinals to switch case indices
    public static final int[] $SwitchMap$com$brisaza$ledgercommon$model$SettlementType;

    static {
        // Indexed by ordinal: PAYABLE maps to 1, RECEIVABLE to 2, and any other constant stays 0.
        // Each catch lets the class still load if that constant is absent at run time.
        int[] mapping = new int[SettlementType.values().length];
        try {
            mapping[SettlementType.PAYABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettlementType.RECEIVABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$ledgercommon$model$SettlementType = mapping;
    }
}
