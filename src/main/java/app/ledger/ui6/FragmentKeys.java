/*
 * Two static v0.d_2 constants, built once at class load from fixed instances, false and int
 * literals.
 */
package app.ledger.ui6;

public abstract class FragmentKeys {
    public static final v0.d_2 firstKey =
            new v0.d_2(SettlementCategoryContent.instance, false, -1381957319);

    public static final v0.d_2 secondKey =
            new v0.d_2(HistoryItemMapper.instance, false, -1499413137);
}
