/*
 * Holds one shared ComposableLambda per filter row, each wrapping the matching FilterRow member
 * together with false and a fixed integer key; all eight are built once, when the class is first
 * loaded.
 */
package app.filters;

import ui.compose.wrappers.ComposableLambda;

/**
 * Abstract with only static fields, so callers use the fields directly and the class itself cannot
 * be instantiated.
 */
public abstract class ComposableLambdas   {
  public static final ComposableLambda pickupRowLambda = new ComposableLambda(FilterRow.pickupRow, false, 1153332549);

  public static final ComposableLambda dropoffRowLambda = new ComposableLambda(FilterRow.dropoffRow, false, 1372960851);

  public static final ComposableLambda vehicleRowLambda = new ComposableLambda(FilterRow.vehicleRow, false, -108947038);

  public static final ComposableLambda vehicleTypeRowLambda = new ComposableLambda(FilterRow.vehicleTypeRow, false, -2067262792);

  public static final ComposableLambda weightRowLambda = new ComposableLambda(FilterRow.weightRow, false, -264831605);

  public static final ComposableLambda goodsTypeRowLambda = new ComposableLambda(FilterRow.goodsTypeRow, false, -1250002691);

  public static final ComposableLambda shipmentTypeRowLambda = new ComposableLambda(FilterRow.shipmentTypeRow, false, 1121748791);

  public static final ComposableLambda priceRowLambda = new ComposableLambda(FilterRow.priceRow, false, 916832665);

}
