/*
 * Describes a navigation action, with id R.id.action_addaDetailFragment_to_placeBidTonneFragment,
 * that carries one acceptShipper flag. getArguments packs the flag under the key that
 * PlaceBidTonneArgs.fromBundle reads back, and equality rests on the flag alone.
 */
package app.adda.compose;

import android.os.Bundle;

import com.brisaza.trucker.R;

import u4.NavDirections;

public final class AddaToPlaceBidTonneAction implements NavDirections {

    public final boolean acceptShipper;
    public final int actionId;

    public AddaToPlaceBidTonneAction(boolean acceptShipper) {
        this.acceptShipper = acceptShipper;
        actionId = R.id.action_addaDetailFragment_to_placeBidTonneFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so a caller that edits the result does not change
        // this action.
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
        if (!(o instanceof AddaToPlaceBidTonneAction)) return false;
        AddaToPlaceBidTonneAction that = (AddaToPlaceBidTonneAction) o;
        return acceptShipper == that.acceptShipper;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives, which keeps this consistent with
        // equals. actionId can be left out because it is the same for every instance.
        return acceptShipper ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "ActionAddaDetailFragmentToPlaceBidTonneFragment(" +
                "acceptShipper=" + acceptShipper +
                ")";
    }
}
