/*
 * Two static v0.d_2 constants, built once at class load from two SettlementCategoryContent
 * instances and fixed ints.
 */
package app.ledger.ui6;

public abstract class SettlementKeys {
    public static final v0.d_2 firstKey =
            new v0.d_2(SettlementCategoryContent.instanceTwo, false, 1230961871);

    public static final v0.d_2 secondKey =
            new v0.d_2(SettlementCategoryContent.instanceThree, false,
                    -533147642);
}
