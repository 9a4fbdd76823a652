/*
 * Empty marker type that PlaceBidVehicleFragmentBase casts its generated component to.
 */
package app.adda.compose;

public interface PlaceBidVehicleEntryPoint {
}
