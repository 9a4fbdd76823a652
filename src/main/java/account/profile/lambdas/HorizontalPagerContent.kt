/*
 * Renders one page of an accompanist pager from five untyped slots whose meaning depends on
 * __case. Each branch casts the slots to the types it needs, so a caller must fill them in the
 * order that case expects or a ClassCastException follows. Case 0 shows the account header or tabs
 * by page index. Case 1 updates a fleet fragment's selected tab and shows the driver or vehicle
 * list. Other cases pick a ledger entity by page and show its list or row.
 */
package account.profile.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.account.compose.AccountComposables
import app.ledger.ui.LedgerScreens
import com.brisaza.account.viewmodel.AccountViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.model.enum_.FleetTabs
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.preferences.auth.UserModel
import ea.j
import com.google.accompanist.pager.PagerScope

/** Page content of a horizontal pager: account pages (0), fleet tabs (1) or ledger entity pages (else). */
class HorizontalPagerContent(
    private val rulePack: Any?,
    private val destinations: Any?,
    private val sourceTexts: Any?,
    private val renderTargets: Any?,
    private val renderMode: Any?,
    private val __case: Int
) {

    /**
     * The casts to List<Nothing>, Function2 and generic containers cannot be checked at runtime,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(desiredState: PagerScope, page: Int) {
        // __case is fixed for each instance, while page changes with each call from the pager.
        when (__case) {
            0 -> {
                // Only pages 0 and 1 draw anything in this case.
                when (page) {
                    0 -> AccountComposables.AccountHeader(rulePack as AccountViewModel, destinations as UserModel)
                    // Page 1 reuses rulePack but reads the common view model from renderMode and
                    // the documents view model from sourceTexts, so the slot order differs from
                    // AccountScreenContent's parameter order.
                    1 -> AccountComposables.AccountTabs(rulePack as AccountViewModel, renderMode as CommonViewModel, sourceTexts as UserDocumentsViewModel, renderTargets as Function2<Composer, Int, Unit>)
                }
            }

            1 -> {
                val fragment = rulePack as FleetFragment
                // The selected tab is written before the page check, so this runs on each page
                // render, including pages that match no tab.
                fragment.selectedTabType.value = (destinations as ea.q_2).j()
                // The page number is compared with each FleetTabs type value. A page equal to
                // neither draws nothing.
                if (page == FleetTabs.DRIVER.type) {
                    // The driver list comes from sourceTexts and the vehicle list from renderMode,
                    // and both pages share renderTargets as their callback.
                    fragment.DriverListContent(Modifier.fillMaxWidth(), sourceTexts as List<Nothing>, renderTargets as Function2<Composer, Int, Unit>)
                } else if (page == FleetTabs.VEHICLE.type) {
                    fragment.VehicleListContent(Modifier.fillMaxWidth(), renderMode as List<Nothing>, renderTargets as Function2<Composer, Int, Unit>)
                }
            }

            else -> {
                // Each page's entity is looked up by page, and the shared selection by the pager
                // state's index. Both must be within the array bounds.
                val entities = destinations as Array<Entity>
                val pagerState = sourceTexts as ea.q_2
                // Keep the shared selection in sync with the current page, if a holder was given
                (rulePack as MutableState<Entity>?)?.value = entities[pagerState.j()]
                // Only CUSTOMER, DRIVERS and SUPPLIER select a contact and show a list, each
                // passing its matching contactsData field to both calls. For example, with
                // entities [CUSTOMER, BUSINESS], page 1 reaches the entityRow branch.
                if (entities[page] == Entity.CUSTOMER) {
                    val viewModel = renderTargets as LedgerCommonViewModel
                    // The contact is selected before its list is drawn, and this happens on every
                    // call for this page.
                    viewModel.selectContact(viewModel.contactsData.customer, Entity.CUSTOMER)
                    LedgerScreens.entityList(viewModel.contactsData.customer, viewModel, entities[page], renderMode as () -> Unit)
                } else if (entities[page] == Entity.DRIVERS) {
                    val viewModel = renderTargets as LedgerCommonViewModel
                    viewModel.selectContact(viewModel.contactsData.driver, Entity.DRIVERS)
                    LedgerScreens.entityList(viewModel.contactsData.driver, viewModel, entities[page], renderMode as () -> Unit)
                } else if (entities[page] == Entity.SUPPLIER) {
                    val viewModel = renderTargets as LedgerCommonViewModel
                    viewModel.selectContact(viewModel.contactsData.supplier, Entity.SUPPLIER)
                    LedgerScreens.entityList(viewModel.contactsData.supplier, viewModel, entities[page], renderMode as () -> Unit)
                } else if (entities[page] == Entity.BUSINESS) {
                    // BUSINESS has no contact list and draws a single row from the view model. An
                    // entity matching none of the four draws nothing.
                    LedgerScreens.entityRow(renderTargets as LedgerCommonViewModel, entities[page], renderMode as () -> Unit)
                }
            }
        }
    }
}
