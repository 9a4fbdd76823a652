/*
 * Keeps two composable holders, created once at class load, that wrap ListItemLambda content with
 * distinct fixed keys.
 */
package app.shipment.ui;

import ui.compose.wrappers.ComposableLambdaHolder;

public abstract class BidLambdas {
    public static final ComposableLambdaHolder firstLambda = new ComposableLambdaHolder(ListItemLambda.secondItem, false, -1466318274);
    public static final ComposableLambdaHolder secondLambda = new ComposableLambdaHolder(ListItemLambda.thirdItem, false, -1715632787);
}
