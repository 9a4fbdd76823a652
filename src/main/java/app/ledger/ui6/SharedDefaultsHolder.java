/*
 * Holds one shared v0.d_2 built around SettlementCategoryContent.instance.
 */
package app.ledger.ui6;

public abstract class SharedDefaultsHolder {
    public static final v0.d_2 sharedOptions = new v0.d_2(
            SettlementCategoryContent.instance,
            false,
            -156868800
    );
}
