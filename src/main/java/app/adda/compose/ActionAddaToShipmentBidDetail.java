/*
 * Describes one navigation action from the Adda screen to the shipment bid detail screen. b()
 * gives the fixed destination action id, and a() packs the single string argument into a Bundle
 * under ACTION_WITH_BACKOUT. equals, hashCode and toString all rest on that one string.
 */
package app.adda.compose;

import android.os.Bundle;

import com.brisaza.trucker.R;

public final class ActionAddaToShipmentBidDetail implements u4.d0_2 {
    public final int actionId;
    /**
     * Expected to be non-null, since hashCode calls its hashCode directly.
     */
    public final String actionWithBackout;

    public ActionAddaToShipmentBidDetail(String actionWithBackout) {
        this.actionWithBackout = actionWithBackout;
        this.actionId = R.id.action_AddaFragment_to_shipmentBidDetailFragment;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final Bundle a() {
        // A new Bundle on every call, so a caller that changes one does not affect later calls.
        Bundle bundle = new Bundle();
        bundle.putString("ACTION_WITH_BACKOUT", this.actionWithBackout);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionAddaToShipmentBidDetail)) {
            return false;
        }
        ActionAddaToShipmentBidDetail action = (ActionAddaToShipmentBidDetail) other;
        return al.g_2.O0(this.actionWithBackout, action.actionWithBackout);
    }

    @Override
    public final int hashCode() {
        return this.actionWithBackout.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionAddaFragmentToShipmentBidDetailFragment(ACTIONWITHBACKOUT=" + this.actionWithBackout + ')';
    }
}
