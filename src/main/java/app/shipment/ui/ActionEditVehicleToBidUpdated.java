/*
 * Navigation action from the edit-vehicle bid screen to the bid-updated screen. It pairs a fixed
 * destination id with a single string argument, and equality and hashing use only that string.
 */
package app.shipment.ui;

import android.os.Bundle;

import app.ledger.ui.LedgerScreens;


import com.brisaza.trucker.R;

import u4.d0_2;

public class ActionEditVehicleToBidUpdated implements d0_2 {
   public final int actionId;
   public final String navigation;

   public ActionEditVehicleToBidUpdated(String navigation) {
      this.navigation = navigation;
      // The id is the same for every instance, which is why equals can ignore it.
      this.actionId = R.id.action_EditVehicleBidFragment_to_bidUpdatedFragment;
   }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof ActionEditVehicleToBidUpdated)) {
         return false;
      } else {
         return LedgerScreens.equalsNullSafe(this.navigation, ((ActionEditVehicleToBidUpdated)object).navigation);
      }
   }

   @Override
   public final int b() {
      return this.actionId;
   }

   @Override
   public final Bundle a() {
      Bundle arguments = new Bundle();
      // The receiving screen must read the argument under exactly this key string.
      arguments.putString("navgiation", this.navigation);
      return arguments;
   }

   public int hashCode() {
      return this.navigation.hashCode();
   }

   public String toString() {
      return "ActionEditVehicleBidFragmentToBidUpdatedFragment(navgiation=" + this.navigation + ")";
   }
}
