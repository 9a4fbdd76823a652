/*
 * Holds one shared static v0.d_2 built from NoResultsItem.INSTANCE for reuse.
 */
package app.common;

public abstract class RatesDefaultsHolder {

    public static final v0.d_2 ratesLambda =
            new v0.d_2(NoResultsItem.INSTANCE, false, -405553379);
}
