/*
 * Holds two shared constants, each wrapping one AddaEmptyStateItems entry with false and a fixed
 * int key.
 */
package app.adda.compose;

public abstract class AddaOptionsHolderTwo {

    public static final v0.d_2 optionFive = new v0.d_2(AddaEmptyStateItems.badgedBoxItem, false, 936531960);
    public static final v0.d_2 optionSix = new v0.d_2(AddaEmptyStateItems.animatedVisibilityItem, false, -1080126493);
}
