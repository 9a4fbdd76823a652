/*
 * Holds a single int constant, NONE, equal to 0.
 */
package app.shipment.ui;

public abstract class ShipmentConstants {
   public static final int NONE;

   static {
      NONE = 0;
   }
}
