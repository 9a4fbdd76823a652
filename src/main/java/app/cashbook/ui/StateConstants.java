/*
 * Builds two shared v0.d_2 values once at class load, from the small and large spacer items.
 */
package app.cashbook.ui;

public abstract class StateConstants {

    public static final v0.d_2 primaryStyle;

    public static final v0.d_2 secondaryStyle;

    static {
        SpacerItem spacerItem = SpacerItem.SMALL;
        primaryStyle = new v0.d_2(spacerItem, false, 1241845403);

        SpacerItem spacerItem2 = SpacerItem.LARGE;
        secondaryStyle = new v0.d_2(spacerItem2, false, 1643640265);
    }
}
