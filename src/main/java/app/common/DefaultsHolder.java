/*
 * Holds one shared static v0.d_2 built from PlusIconContent.instance, so all callers reuse a
 * single instance.
 */
package app.common;

public abstract class DefaultsHolder {

    public static final v0.d_2 plusIconLambda =
            new v0.d_2(app.ledger.loanhistory.PlusIconContent.instance, false, 1225730032);
}
