/*
 * Holds two shared v0.d_2 values, wrapping EmptyLedgerItemRenderer.emptyV0Instance and
 * AddIconRenderer.addV1Instance. Each is created once at class initialization with false and its
 * own fixed integer.
 */
package app.ledger.ui5;

public abstract class FormatterRegistry {
    public static final v0.d_2 EXPANDED_STATUSES;
    public static final v0.d_2 DOCUMENT_TYPES;

    static {
        EmptyLedgerItemRenderer emptyV0Instance = EmptyLedgerItemRenderer.emptyV0Instance;
        EXPANDED_STATUSES = new v0.d_2(emptyV0Instance, false, 1080740645);
        AddIconRenderer addV1Instance = AddIconRenderer.addV1Instance;
        DOCUMENT_TYPES = new v0.d_2(addV1Instance, false, -1238336406);
    }
}
