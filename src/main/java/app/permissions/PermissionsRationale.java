/*
 * Wraps a collection of permissions as a PermissionStatus. The collection goes through
 * LedgerScreens.requireNotNullParam and is then stored as given.
 */
package app.permissions;

import app.ledger.ui.LedgerScreens;
import com.brisaza.apppermissions.PermissionStatus;

import java.util.Collection;

public final class PermissionsRationale extends PermissionStatus {
   public final Collection permissions;

   public PermissionsRationale(Collection rationalPermissions) {
      super();
      LedgerScreens.requireNotNullParam(rationalPermissions, "rationalPermissions");
      this.permissions = rationalPermissions;
   }
}
