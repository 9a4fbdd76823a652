/*
 * Keeps two shared composable lambdas, built once at class load: one wrapping the blank icon
 * content, the other the no-entries item.
 */
package sytaren;

import ui.compose.wrappers.ComposableLambda;

/**
 * Holds two cached composable lambda instances.
 */
public abstract class PairValueHolder {
    public static final ComposableLambda value =
            new ComposableLambda(IconContent.blankIcon, false, 2057796517);
    public static final ComposableLambda secondValue =
            new ComposableLambda(NoEntriesItem.INSTANCE, false, 760545883);
}
