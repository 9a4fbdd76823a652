/*
 * Holds one shared v0.d_2 built at class load from EmptyLedgerItemRenderer.emptyV1Instance, false
 * and a fixed integer.
 */
package app.ledger.ui5;

public abstract class FormatterDefaults {
    public static final v0.d_2 DEFAULT_FORMAT;

    static {
        EmptyLedgerItemRenderer emptyV1Instance = EmptyLedgerItemRenderer.emptyV1Instance;
        DEFAULT_FORMAT = new v0.d_2(emptyV1Instance, false, 1181969272);
    }
}
