/*
 * Acts as a no-argument function for the trip selection sheet whose result depends on kind. Kind 6
 * and any kind outside 0 to 7 return a lazy view model. Kinds 0 to 5 and 7 run a click action on
 * the sheet's ledgerViewModel and return Unit.
 */
package app.hilt

import android.net.Uri
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.model.Customer

// Click handlers and view-model providers of the trip selection sheet, picked by kind.
class TripSheetActions(
    private val sheet: TripSelectionBottomSheet,
    private val kind: Int,
) : () -> Any {

    // View models are scoped to the back stack entry of the sheet's navigation graph.
    fun provideViewModel(): Lazy<ViewModel> {
        val owner = sheet
        return when (kind) {
            6 -> {
                // The graph id is read as soon as provideViewModel runs, so the sheet needs its
                // NavController by then; the back stack entry is looked up only when the lazy is
                // first read.
                val graphId = owner.findNavController().graph.id
                val backStackEntry = lazy { owner.findNavController().getBackStackEntry(graphId) }
                owner.createViewModelLazy(
                    CreateTransactionViewModel::class,
                    { backStackEntry.value.viewModelStore },
                    { backStackEntry.value.defaultViewModelCreationExtras },
                    { HiltViewModelFactory(owner.requireActivity(), backStackEntry.value) },
                )
            }
            else -> {
                val graphId = owner.findNavController().graph.id
                val backStackEntry = lazy { owner.findNavController().getBackStackEntry(graphId) }
                // Every kind except 6 gets LedgerCommonViewModel here, though invoke only asks for
                // it with kinds outside 0 to 7.
                owner.createViewModelLazy(
                    LedgerCommonViewModel::class,
                    { backStackEntry.value.viewModelStore },
                    { backStackEntry.value.defaultViewModelCreationExtras },
                    { HiltViewModelFactory(owner.requireActivity(), backStackEntry.value) },
                )
            }
        }
    }

    /**
     * Typed Any because the result is a Lazy view model or Unit, depending on kind.
     */
    override fun invoke(): Any =
        when (kind) {
            6 -> provideViewModel()
            0, 1, 2, 3, 4, 5, 7 -> {
                invokeAction()
                Unit
            }
            else -> provideViewModel()
        }

    fun invokeAction() {
        val sheet = sheet
        val vm = sheet.ledgerViewModel.value
        when (kind) {
            0, 2 -> vm.loadBusinesses()

            // Kinds 1 and 3 mirror each other: 1 stores the selected trip name as the digitize
            // request and clears the posted bid, while 3 stores the selected trip as the posted
            // bid and clears the request; both reset the selected flag and dismiss.
            1 -> {
                vm.setSelected(false)
                vm.setDigitizeRequest(sheet.getSelectedTripName.value)
                vm.setPostedBid(null)
                sheet.dismiss()
            }

            3 -> {
                vm.setSelected(false)
                vm.setDigitizeRequest(null)
                vm.setPostedBid(sheet.getSelectedTrip.value)
                sheet.dismiss()
            }

            4 -> sheet.dismiss()

            5 -> {
                val owner = sheet
                owner.findNavController().navigate(ActionOnlyNavDirections(R.id.action_TripSheet_to_FilterScreen))
                vm.clearAll = true
            }

            else -> {
                // Reached by kind 7. It marks the view model as saving. Only when the selected
                // contact's type equals the customer tag does it copy the contact into
                // receiptState as a Customer, using 0 or empty fields for missing values. In every
                // case it then navigates to the customer-detail deep link.
                vm.isSaving = true
                val state = vm.selectedContactValueState
                if (state.value?.contactType == Entity.CUSTOMER.tag) {
                    val contact: LedgerContact? = vm.selectedContactValueState.value
                    vm.receiptState.value =
                        Customer(
                            contact?.id ?: 0,
                            contact?.fullName ?: "",
                            contact?.email ?: "",
                            contact?.address ?: "",
                            contact?.pocName ?: "",
                            contact?.phoneNumber ?: "",
                            contact?.profileImageUrl ?: "",
                        )
                }
                val owner = sheet
                // navigate with a Uri throws if no destination in the graph matches this deep
                // link.
                owner.findNavController().navigate(Uri.parse("custom://CUSTOMER_DETAIL_TO_DIGITIZE/false"))
            }
        }
    }
}
