/*
 * Typed navigation arguments for the shipment screen, read from a Bundle. Each of the three
 * strings follows the same rule: a missing key gives the empty string, and a key that is present
 * but null is rejected. Value equality and hashing cover all three fields.
 */
package app.shipment.ui;

import android.os.Bundle;

import app.ledger.ui.LedgerScreens;


import u4.h_2;

public final class ShipmentFragmentArgs implements h_2 {
   public final String actionWithBackout;
   public final String deepLinkType;
   public final String shipmentId;

   public ShipmentFragmentArgs(String shipmentId, String actionWithBackout, String deepLinkType) {
      this.shipmentId = shipmentId;
      this.actionWithBackout = actionWithBackout;
      this.deepLinkType = deepLinkType;
   }

   /**
    * Example: a bundle holding only shipmentId "42" yields ("42", "", ""). A bundle holding
    * shipmentId mapped to null throws IllegalArgumentException instead.
    */
   public static final ShipmentFragmentArgs fromBundle(Bundle bundle) {
      LedgerScreens.requireNotNullParam(bundle, "bundle");
      // The class loader is set before any value is read, so the bundle unparcels with this
      // class's loader.
      bundle.setClassLoader(ShipmentFragmentArgs.class.getClassLoader());
      String shipmentId;
      // containsKey separates an absent key, which gets the default, from a key stored with a null
      // value, which throws.
      if (bundle.containsKey("shipmentId")) {
         shipmentId = bundle.getString("shipmentId");
         if (shipmentId == null) {
            throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
         }
      } else {
         shipmentId = "";
      }

      String actionWithBackout;
      if (bundle.containsKey("ACTION_WITH_BACKOUT")) {
         actionWithBackout = bundle.getString("ACTION_WITH_BACKOUT");
         if (actionWithBackout == null) {
            throw new IllegalArgumentException("Argument \"ACTION_WITH_BACKOUT\" is marked as non-null but was passed a null value.");
         }
      } else {
         actionWithBackout = "";
      }

      String deepLinkType;
      if (bundle.containsKey("deepLinkType")) {
         deepLinkType = bundle.getString("deepLinkType");
         if (deepLinkType == null) {
            throw new IllegalArgumentException("Argument \"deepLinkType\" is marked as non-null but was passed a null value.");
         }
      } else {
         deepLinkType = "";
      }

      return new ShipmentFragmentArgs(shipmentId, actionWithBackout, deepLinkType);
   }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof ShipmentFragmentArgs)) {
         return false;
      } else {
         ShipmentFragmentArgs other = (ShipmentFragmentArgs)object;
         // Fields are compared in declaration order, and the first difference returns false.
         if (!LedgerScreens.equalsNullSafe(this.shipmentId, other.shipmentId)) {
            return false;
         } else if (!LedgerScreens.equalsNullSafe(this.actionWithBackout, other.actionWithBackout)) {
            return false;
         } else {
            return LedgerScreens.equalsNullSafe(this.deepLinkType, other.deepLinkType);
         }
      }
   }

   @Override
   public int hashCode() {
      // The shipment id hash is scaled by 31 and merged with the backout string by combineHash;
      // the deep-link type's hash is then added to that result.
      int shipmentIdHash = this.shipmentId.hashCode() * 31;
      int combined = composer.ComposerUtils.combineHash(this.actionWithBackout, shipmentIdHash, 31);
      return this.deepLinkType.hashCode() + combined;
   }

   @Override
   public String toString() {
      return "ShipmentFragmentArgs(shipmentId=" + this.shipmentId + ", ACTIONWITHBACKOUT=" + this.actionWithBackout + ", deepLinkType="
              + this.deepLinkType + ")";
   }
}
