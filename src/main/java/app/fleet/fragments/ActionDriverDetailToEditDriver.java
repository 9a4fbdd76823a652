/*
 * Navigation action to the edit-driver destination whose argument bundle always carries
 * isFullFillmentContact set to true.
 */
package app.fleet.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brisaza.fleet.R;

public final class ActionDriverDetailToEditDriver implements NavDirections {
    public final boolean isFullFillmentContact;
    public final int actionId;

    public ActionDriverDetailToEditDriver() {
        this.isFullFillmentContact = true;
        this.actionId = R.id.action_DriverDetail_to_editDriver;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under the field's own name; a new Bundle is built on each call.
        bundle.putBoolean("isFullFillmentContact", this.isFullFillmentContact);
        return bundle;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the flag is compared; actionId is the same constant in every instance.
        return (this == obj) || (obj instanceof ActionDriverDetailToEditDriver && this.isFullFillmentContact == ((ActionDriverDetailToEditDriver) obj).isFullFillmentContact);
    }

    @Override
    public int hashCode() {
        // Same values as Boolean.hashCode: 1231 for true, 1237 for false.
        return this.isFullFillmentContact ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "ActionDriverDetailToEditDriver(isFullFillmentContact=" + this.isFullFillmentContact + ")";
    }
}
