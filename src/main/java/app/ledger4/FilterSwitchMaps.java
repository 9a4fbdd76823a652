/*
 * Tables that translate enum ordinals into dense case numbers for switch statements over payment
 * filters, digitise filters and ledger entities.
 */
package app.ledger4;

import com.brisaza.common.model.DigitiseFilterTypes;
import com.brisaza.common.model.PaymentFilterTypes;
import com.brisaza.ledgercommon.createtransaction.Entity;

// Ordinal lookup tables for switches over the filter and entity enums.
public abstract class FilterSwitchMaps {
    public static final int[] $SwitchMap$com$brisaza$common$model$PaymentFilterTypes;
    public static final int[] $SwitchMap$com$brisaza$common$model$DigitiseFilterTypes;
    public static final int[] $SwitchMap$com$brisaza$ledgercommon$createtransaction$Entity;

    static {
        // Sized to the enum at runtime. Ordinals left unassigned stay 0, and 0 selects a switch's
        // default branch.
        int[] paymentFilterMap = new int[PaymentFilterTypes.values().length];
        try {
            // If a constant no longer exists at runtime, `NoSuchFieldError` is swallowed and its
            // slot stays 0. The rest of the table is still filled.
            paymentFilterMap[PaymentFilterTypes.CREDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            paymentFilterMap[PaymentFilterTypes.CASH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$brisaza$common$model$PaymentFilterTypes = paymentFilterMap;
        int[] digitiseFilterMap = new int[DigitiseFilterTypes.values().length];
        try {
            digitiseFilterMap[DigitiseFilterTypes.NON_TIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            digitiseFilterMap[DigitiseFilterTypes.TIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$brisaza$common$model$DigitiseFilterTypes = digitiseFilterMap;
        int[] entityMap = new int[Entity.values().length];
        try {
            // Case numbers follow this listing order, not the ordinals: `SUPPLIER` maps to 3
            // whatever its ordinal is, and an added entity constant maps to 0.
            entityMap[Entity.CUSTOMER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            entityMap[Entity.DRIVERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            entityMap[Entity.SUPPLIER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            entityMap[Entity.BUSINESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$brisaza$ledgercommon$createtransaction$Entity = entityMap;
    }
}
