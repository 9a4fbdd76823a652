/*
 * The static block builds one v0.d_2 from the empty-placeholder content.
 */
package app.fleet.ui;

public abstract class LambdaCacheHolderC {
    public static final v0.d_2 lambdaCacheA;

    static {
        lambdaCacheA = new v0.d_2(PhotoPlaceholderContent.emptyPlaceholder, false, 2035758838);
    }

}
