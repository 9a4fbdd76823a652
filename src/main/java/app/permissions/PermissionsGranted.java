/*
 * Wraps a collection of permissions as a PermissionStatus. The collection goes through
 * LedgerScreens.requireNotNullParam and is then stored as given.
 */
package app.permissions;

import app.ledger.ui.LedgerScreens;
import com.brisaza.apppermissions.PermissionStatus;

import java.util.Collection;

public final class PermissionsGranted extends PermissionStatus {
   public final Collection permissions;

   public PermissionsGranted(Collection grantedPermissions) {
      super();
      LedgerScreens.requireNotNullParam(grantedPermissions, "grantedPermissions");
      this.permissions = grantedPermissions;
   }
}
