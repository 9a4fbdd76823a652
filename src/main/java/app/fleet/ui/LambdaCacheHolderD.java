/*
 * The static block builds one v0.d_2 from the add-icon content.
 */
package app.fleet.ui;

public abstract class LambdaCacheHolderD {
    public static final v0.d_2 lambdaCacheA;

    static {
        lambdaCacheA = new v0.d_2(PhotoPlaceholderContent.addIcon, false, -1147492382);
    }

}
