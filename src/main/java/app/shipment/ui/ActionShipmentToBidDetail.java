/*
 * Navigation action from the shipment screen to the shipment bid detail screen. It carries one
 * string argument under the ACTION_WITH_BACKOUT key, and equality and hashing depend only on that
 * string.
 */
package app.shipment.ui;

import android.os.Bundle;

import app.ledger.ui.LedgerScreens;


import com.brisaza.trucker.R;

import u4.d0_2;

public class ActionShipmentToBidDetail implements d0_2 {
   public final int actionId;
   public final String actionWithBackout;

   public ActionShipmentToBidDetail(String actionWithBackout) {
      this.actionWithBackout = actionWithBackout;
      // The id is fixed for every instance, so equals compares only the argument.
      this.actionId = R.id.action_ShipmentFragment_to_shipmentBidDetailFragment;
   }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof ActionShipmentToBidDetail)) {
         return false;
      } else {
         return LedgerScreens.equalsNullSafe(this.actionWithBackout, ((ActionShipmentToBidDetail)object).actionWithBackout);
      }
   }

   @Override
   public final int b() {
      return this.actionId;
   }

   @Override
   public final Bundle a() {
      Bundle arguments = new Bundle();
      // The same key is read back by ShipmentFragmentArgs.fromBundle, which falls back to the
      // empty string when the key is absent.
      arguments.putString("ACTION_WITH_BACKOUT", this.actionWithBackout);
      return arguments;
   }

   public int hashCode() {
      return this.actionWithBackout.hashCode();
   }

   public String toString() {
      return "ActionShipmentFragmentToShipmentBidDetailFragment(ACTIONWITHBACKOUT=" + this.actionWithBackout + ")";
   }
}
