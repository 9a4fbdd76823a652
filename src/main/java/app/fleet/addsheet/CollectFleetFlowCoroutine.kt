/*
 * Collects prefsManager's user flow through collectFlow and hands each value, cast to UserModel?,
 * to loadUserFleetCoroutine.
 */
package app.fleet.addsheet

import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.preferences.auth.UserModel
import app.util2.collectFlow

suspend fun ManageFleetViewModel.collectFleetFlowCoroutine() {
    collectFlow(prefsManager.userFlow()) { loadUserFleetCoroutine(it as UserModel?) }
}
