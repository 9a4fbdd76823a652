package app.ledger;

import com.brisaza.common.model.LoanType;
import com.brisaza.ledgercommon.createtransaction.Entity;

/**
 * Maps enum ordinals to 1-based case numbers. A 0 entry means no case for that constant.
 */
public abstract class LedgerSwitchMaps {
    public static final int[] $SwitchMap$com$brisaza$common$model$LoanType;
    public static final int[] $SwitchMap$com$brisaza$ledgercommon$createtransaction$Entity;

    static {
        // The array is sized from values() when the class loads. A constant added later stays 0
        // until it is mapped here.
        int[] loanTypeMap = new int[LoanType.values().length];
        try {
            loanTypeMap[LoanType.GIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave unmapped
        }
        $SwitchMap$com$brisaza$common$model$LoanType = loanTypeMap;
        int[] entityMap = new int[Entity.values().length];
        try {
            entityMap[Entity.CUSTOMER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave unmapped
        }
        try {
            entityMap[Entity.DRIVERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave unmapped
        }
        try {
            entityMap[Entity.SUPPLIER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave unmapped
        }
        try {
            entityMap[Entity.BUSINESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave unmapped
        }
        $SwitchMap$com$brisaza$ledgercommon$createtransaction$Entity = entityMap;
    }
}
