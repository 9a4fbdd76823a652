/*
 * Holds one v0.d_2, built once at class load from AddIconLambda.emptyLambda, false and a fixed
 * integer.
 */
package app.ui5;

public abstract class SingleCacheKey {
    public static final v0.d_2 defaultKey;

    static {
        AddIconLambda emptyLambda = AddIconLambda.emptyLambda;
        defaultKey = new v0.d_2(emptyLambda, false, 1533145441);
    }
}
