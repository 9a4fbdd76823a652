/*
 * One static v0.d_2 constant, built at class load from ActionIconOrIdMapper.instance.
 */
package app.ledger.ui6;

public abstract class HistoryKeys {
    public static final v0.d_2 key =
            new v0.d_2(ActionIconOrIdMapper.instance, false,
                    -1882652808);
}
