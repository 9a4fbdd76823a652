/*
 * Holds two ComposableLambda constants for the vehicle sheet, each wrapping one
 * VehicleSheetContentLambda instance with the flag false and a fixed integer, built once at class
 * load.
 */
package app.ledger.vehicleselect;

import ui.compose.wrappers.ComposableLambda;

public abstract class ToggleKeys {
    public static final ComposableLambda firstToggle;
    public static final ComposableLambda secondToggle;

    static {
        VehicleSheetContentLambda contentLambda = VehicleSheetContentLambda.instance;
        ComposableLambda composableLambda = new ComposableLambda(contentLambda, false, -1730368596);
        firstToggle = composableLambda;
        VehicleSheetContentLambda contentLambda2 = VehicleSheetContentLambda.instance2;
        ComposableLambda composableLambda2 = new ComposableLambda(contentLambda2, false, -1630906301);
        secondToggle = composableLambda2;
    }
}
