/*
 * Runs one action of the entity selection sheet per call, picked by the kind fixed at
 * construction. Navigation branches look up the sheet's nav controller through ComposeErrors when
 * they run, and view-model branches call the sheet's view model directly.
 */
package app.cashbook.sheets

import app.navigation.NavAction
import com.brisaza.cashbook.R
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet

/** Navigation and view-model actions of the entity selection sheet, chosen by [kind]. */
class EntitySelectionActions(
    private val sheet: EntitySelectionSheet,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kind 1 and any unlisted kind both open the digitize destination: kind 1 through a
        // NavAction, the others by passing the id directly.
        when (kind) {
            0 -> {
                val navController = ComposeErrors.navController(sheet)
                val action = NavAction(R.id.action_entry_to_add_new_vehicle).apply {
                    // A missing fleet id is sent as 0, so the destination always gets a FLEETID
                    // argument.
                    bundle.putInt("FLEETID", sheet.viewModel.fleetId.value ?: 0)
                }
                navController.navigate(action)
            }

            1 -> {
                ComposeErrors.navController(sheet)
                    .navigate(NavAction(R.id.action_entry_to_digitize))
            }

            2 -> sheet.viewModel.refresh()
            4 -> ComposeErrors.navController(sheet).navigateUp()
            // Does the same as kind 0.
            3 -> {
                val navController2 = ComposeErrors.navController(sheet)
                val action2 = NavAction(R.id.action_entry_to_add_new_vehicle).apply {
                    bundle.putInt("FLEETID", sheet.viewModel.fleetId.value ?: 0)
                }
                navController2.navigate(action2)
            }

            5 -> sheet.viewModel.clear()
            else -> ComposeErrors.navController(sheet)
                .navigate(R.id.action_entry_to_digitize, null, null)
        }
    }
}
