/*
 * Navigation action that pairs the fixed id R.id.action_fleet_to_addDriver, returned by b(), with
 * one boolean that a() writes into a new Bundle. The key isFullFillmentContact is the one
 * AddDriverFragmentArgs.fromBundle reads back. Equality and hashCode use only the flag, since
 * every instance carries the same id.
 */
package app.fleet.ui;

import android.os.Bundle;

import com.brisaza.fleet.R;

public final class ActionFleetToAddDriver implements u4.d0_2 {
    public final int actionId;
    public final boolean isFullFillmentContact;

    public ActionFleetToAddDriver(boolean isFullFillmentContact) {
        this.isFullFillmentContact = isFullFillmentContact;
        this.actionId = R.id.action_fleet_to_addDriver;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFullFillmentContact", this.isFullFillmentContact);
        return bundle;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        return object0 instanceof ActionFleetToAddDriver ? this.isFullFillmentContact == ((ActionFleetToAddDriver)object0).isFullFillmentContact : false;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.isFullFillmentContact ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionFleetToAddDriver(isFullFillmentContact=" + this.isFullFillmentContact + ')';
    }
}
