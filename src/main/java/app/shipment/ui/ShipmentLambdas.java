/*
 * Keeps two composable holders built at class load, one around ShipmentIconContent.ICON_BUTTON and
 * one around ListItemLambda.firstItem, each with a fixed key.
 */
package app.shipment.ui;

import ui.compose.wrappers.ComposableLambdaHolder;

public abstract class ShipmentLambdas {
    public static final ComposableLambdaHolder firstLambda = new ComposableLambdaHolder(ShipmentIconContent.ICON_BUTTON, false, -866610880);
    public static final ComposableLambdaHolder secondLambda = new ComposableLambdaHolder(ListItemLambda.firstItem, false, 1130143792);
}
