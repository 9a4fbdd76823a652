/*
 * Holds four shared constants, each pairing one AddaEmptyStateItems entry with false and a fixed
 * int key. All four are built once, when the class first initializes, and every caller then shares
 * the same instances.
 */
package app.adda.compose;

public abstract class AddaOptionsHolder {

    public static final v0.d_2 optionOne = new v0.d_2(AddaEmptyStateItems.noShipmentsItem, false, -1692610742);
    public static final v0.d_2 optionTwo = new v0.d_2(AddaEmptyStateItems.noShipmentsItemAlt, false, 927319073);
    public static final v0.d_2 optionThree = new v0.d_2(AddaEmptyStateItems.privateLoadsItem, false, 975778080);
    public static final v0.d_2 optionFour = new v0.d_2(AddaEmptyStateItems.publicLoadsItem, false, 512319090);
}
