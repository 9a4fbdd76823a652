/*
 * Describes the navigation action from the edit-tonnage bid screen to the bid-updated screen,
 * carrying one string argument. The constructor fixes actionId to a single resource id, so
 * instances differ only by navigation. getArguments packs that string into a Bundle for the
 * navigation library, and equals, hashCode and toString all depend on the same string.
 */
package app.shipment.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.ledger.ui.LedgerScreens;
import text.ComposerUtils;
import com.brisaza.trucker.R;

public final class ActionEditTonnageBidFragmentToBidUpdatedFragment implements NavDirections {
    public final String navigation;
    public final int actionId;

    public ActionEditTonnageBidFragmentToBidUpdatedFragment(String navigation) {
        this.navigation = navigation;
        this.actionId = R.id.action_EditTonnageBidFragment_to_bidUpdatedFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call returns a new Bundle holding the string under this key, and the receiving
        // screen has to read the identical key to get it back.
        bundle.putString("navgiation", this.navigation);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionEditTonnageBidFragmentToBidUpdatedFragment other = (ActionEditTonnageBidFragmentToBidUpdatedFragment) object;
        if (!LedgerScreens.areEqual(this.navigation, other.navigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only navigation, which matches equals, since equals also skips the constant
        // actionId.
        return this.navigation.hashCode();
    }

    @Override
    public final String toString() {
        return ComposerUtils.concat(new StringBuilder("ActionEditTonnageBidFragmentToBidUpdatedFragment(navgiation="), this.navigation, ")");
    }

}
