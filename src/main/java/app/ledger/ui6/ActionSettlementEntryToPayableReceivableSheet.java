/*
 * Describes one navigation step from the settlement entry screen to the payable/receivable
 * selection sheet. It pairs a fixed action id with a Bundle that carries a flag and an optional
 * contact string.
 */
package app.ledger.ui6;

import android.os.Bundle;
import androidx.navigation.NavDirections;

import com.brisaza.ledger.R;

import java.util.Objects;

public final class ActionSettlementEntryToPayableReceivableSheet implements NavDirections {
  public final boolean navigateToDestination;

  public final String contactModel;

  public final int actionId;

  public ActionSettlementEntryToPayableReceivableSheet(String contactModel,
      boolean navigateToDestination) {
    this.navigateToDestination = navigateToDestination;
    this.contactModel = contactModel;
    // Every instance gets the same resource id, which is why equals and hashCode can leave it out.
    this.actionId = R.id.action_settlementEntryFragment_to_payableReceivableSelectionSheet;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    // A new Bundle is built on each call. The key strings must match the argument names the
    // destination reads, and a null contactModel is stored as a null string value.
    Bundle __result = new Bundle();
    __result.putBoolean("navigate_to_destination", this.navigateToDestination);
    __result.putString("contactModel", this.contactModel);
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionSettlementEntryToPayableReceivableSheet that = (ActionSettlementEntryToPayableReceivableSheet) object;
    if (navigateToDestination != that.navigateToDestination) {
      return false;
    }
    if (!Objects.equals(contactModel, that.contactModel)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode uses. For true and a null contactModel the
    // result is 1231 * 31 + 0 = 38161.
    int result = navigateToDestination ? 1231 : 1237;
    result = 31 * result + (contactModel == null ? 0 : contactModel.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ActionSettlementEntryFragmentToPayableReceivableSelectionSheet(navigateToDestination=" + navigateToDestination + ", contactModel=" + contactModel + ")";
  }
}
