/*
 * Holds four shared composable holders, built once when the class loads; each wraps a content
 * object from ListItemLambda or ShipmentIconContent with a false flag and its own fixed integer
 * key.
 */
package app.shipment.ui;

import ui.compose.wrappers.ComposableLambdaHolder;

public abstract class ActionLambdas {
    public static final ComposableLambdaHolder firstLambda = new ComposableLambdaHolder(ListItemLambda.fourthItem, false, 1768376678);
    public static final ComposableLambdaHolder secondLambda = new ComposableLambdaHolder(ListItemLambda.fifthItem, false, -1981067808);
    public static final ComposableLambdaHolder thirdLambda = new ComposableLambdaHolder(ListItemLambda.sixthItem, false, 2010670960);
    public static final ComposableLambdaHolder fourthLambda = new ComposableLambdaHolder(ShipmentIconContent.ICON_PLAIN, false, -2062342012);
}
