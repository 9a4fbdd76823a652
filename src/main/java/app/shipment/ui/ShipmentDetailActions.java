/*
 * Empty marker interface with no members.
 */
package app.shipment.ui;

public interface ShipmentDetailActions {
}
