/*
 * Single-method callback that receives a MenuItem and returns a boolean result.
 */
package app.navigation2;

import android.view.MenuItem;

public interface MenuItemSelectListener {

    boolean onMenuItemSelected(MenuItem item);
}
