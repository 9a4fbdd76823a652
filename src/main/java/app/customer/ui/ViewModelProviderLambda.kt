/*
 * Supplies values for the add-customer screen, chosen by index. Indices 0 to 2 return c_2.k's
 * result for the common, customer and ledger-common view model classes. Each is passed two
 * accessors and a factory built on a lazy back-stack entry from the fragment's navigation graph.
 * Any other index acts as the Done action: it validates the customer form, then either launches
 * customerObserveTask in edit mode or saves a new customer through the ledger view model and logs
 * the event.
 */
package app.customer.ui

import account.profile.lambdas.BackStackEntryLookup as FragmentArgumentsLambda
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.bookings.ui.ViewModelAccessor
import app.adda.compose.ViewModelFactoryLambda
import com.facebook.imageutils.c_2
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.customer.ui.view.add_customer.AddCustomerFragment
import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import customer.coroutines.customerObserveTask as CustomerObserveTask
import kotlinx.coroutines.launch
class ViewModelProviderLambda(private val index: Int, private val fragment: AddCustomerFragment) : Function0<Any?> {

    override fun invoke(): Any? = when (index) {

        0 -> {
            val fragment = fragment
            // The navigation graph's own id, not a destination's, is what the back-stack lookup
            // receives.
            val destinationId = NavHostFragment.findNavController(fragment).graph.id
            // lazy defers the lookup until the value is first read and runs it at most once; the
            // single Lazy is shared by both accessors and the factory.
            val backStackEntry = lazy(FragmentArgumentsLambda(fragment, destinationId, 22))
            c_2.k(
                fragment,
                CommonViewModel::class,
                ViewModelAccessor(backStackEntry, 24),
                ViewModelAccessor(backStackEntry, 25),
                ViewModelFactoryLambda(fragment, backStackEntry, 2)
            )
        }

        1 -> {
            val fragment = fragment
            val destinationId = NavHostFragment.findNavController(fragment).graph.id
            val backStackEntry = lazy(FragmentArgumentsLambda(fragment, destinationId, 23))
            // Same construction as index 0 for CustomerViewModel, with its own numeric selectors.
            c_2.k(
                fragment,
                CustomerViewModel::class,
                ViewModelAccessor(backStackEntry, 26),
                ViewModelAccessor(backStackEntry, 27),
                ViewModelFactoryLambda(fragment, backStackEntry, 3)
            )
        }

        2 -> {
            val fragment = fragment
            val destinationId = NavHostFragment.findNavController(fragment).graph.id
            val backStackEntry = lazy(FragmentArgumentsLambda(fragment, destinationId, 24))
            // Same construction again for LedgerCommonViewModel.
            c_2.k(
                fragment,
                LedgerCommonViewModel::class,
                ViewModelAccessor(backStackEntry, 28),
                ViewModelAccessor(backStackEntry, 29),
                ViewModelFactoryLambda(fragment, backStackEntry, 4)
            )
        }

        else -> {
            val fragment = fragment
            val customerViewModel = fragment.viewModelHolder.value as CustomerViewModel

            // An invalid form ends the call with no save, no navigation and no logging.
            if (customerViewModel.isFormValid()) {
                if (fragment.isEditMode) {
                    val viewModel =
                        fragment.viewModelHolder.value as CustomerViewModel

                    // The task runs in the view model's scope, so it continues after this call
                    // returns and is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        CustomerObserveTask(viewModel)
                    }

                } else {

                    val formState =
                        (fragment.viewModelHolder.value as CustomerViewModel).formState

                    val ledgerViewModelLazy = fragment.ledgerViewModelLazy

                    val ledgerViewModel =
                        (ledgerViewModelLazy.value.value as LedgerCommonViewModel)

                    // Fall back to the contact name when no company name was entered
                    val companyName = formState.companyName.value
                    // Example: companyName "" and name "X" save "X" as the first argument;
                    // companyName "Y" saves "Y" whatever the name is.
                    val companyOrName = if (companyName.length == 0) formState.name.value else companyName

                    val email = formState.email.value
                    val address = formState.address.value
                    val name = formState.name.value
                    val mobileNumber = formState.mobileNumber.value
                    val file = customerViewModel.selectedAddress.value

                    // The contact name goes in twice, once as the possible fallback and once on
                    // its own; the view model's selected address goes last, after two null slots.
                    ledgerViewModel.saveTransaction(
                        companyOrName,
                        mobileNumber,
                        email,
                        Entity.CUSTOMER.tag,
                        address,
                        name,
                        null,
                        null,
                        file
                    )

                    // The event is logged only on the create path, not in edit mode, as soon as
                    // saveTransaction returns; the bundle built with the entity_type key is its
                    // parameter set.
                    val bundle = u.j0.h("entity_type", "customer")
                    (ledgerViewModelLazy.value.value as LedgerCommonViewModel)
                        .navigator
                        .logEvent(
                            "Click_on_Done_to_Create_a_New_Entity",
                            bundle
                        )
                }
            }
            // Every path of this branch returns Unit, so callers get no sign of whether the form
            // was valid or what was done.
            Unit
        }
    }
}
