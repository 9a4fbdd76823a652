/*
 * Holds one composable holder built at class load from ListItemLambda.noReasonItem.
 */
package app.shipment.ui;

import ui.compose.wrappers.ComposableLambdaHolder;

public abstract class DashboardLambdas {
    public static final ComposableLambdaHolder lambda = new ComposableLambdaHolder(ListItemLambda.noReasonItem, false, -563461055);
}
