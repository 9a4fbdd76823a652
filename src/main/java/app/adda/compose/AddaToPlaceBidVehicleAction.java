/*
 * Describes a navigation action, with id
 * R.id.action_addaDetailFragment_to_placeBidVehicleFragment, that carries one acceptShipper flag.
 * getArguments packs the flag into a Bundle, and equality and hashing depend only on that flag.
 */
package app.adda.compose;

import android.os.Bundle;

import com.brisaza.trucker.R;

import u4.NavDirections;

public final class AddaToPlaceBidVehicleAction implements NavDirections {

    public final boolean acceptShipper;
    public final int actionId;

    public AddaToPlaceBidVehicleAction(boolean acceptShipper) {
        this.acceptShipper = acceptShipper;
        actionId = R.id.action_addaDetailFragment_to_placeBidVehicleFragment;
    }

    @Override
    public Bundle getArguments() {
        // Each call returns a new Bundle holding only the acceptShipper key, so edits to one
        // result never reach another.
        Bundle bundle = new Bundle();
        bundle.putBoolean("acceptShipper", acceptShipper);
        return bundle;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddaToPlaceBidVehicleAction)) return false;
        AddaToPlaceBidVehicleAction that = (AddaToPlaceBidVehicleAction) o;
        return acceptShipper == that.acceptShipper;
    }

    @Override
    public int hashCode() {
        // These are the Boolean.hashCode values. This stays consistent with equals because
        // actionId is the same fixed id on every instance.
        return acceptShipper ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "ActionAddaDetailFragmentToPlaceBidVehicleFragment(" +
                "acceptShipper=" + acceptShipper +
                ")";
    }
}
