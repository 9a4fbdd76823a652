/*
 * Runs one no-argument callback whose behavior is picked by the integer kind given at
 * construction, with up to three untyped arguments that each branch casts to the types it expects.
 * Branches navigate from a fragment, update Compose state and view models, hand a follow-up action
 * to b_2.Z1 along with a click-state holder, or open dialogs and sheets. Each kind must be paired
 * with arguments of the matching types, because a mismatch fails with a ClassCastException only
 * when the callback runs. Most of the later kinds share one pattern: raise a counter or add a
 * selection until a vehicle limit read from a ShipmentModel is reached, and show a toast after
 * that.
 */
package app.ledger.ui4

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.compose.ComposeErrors
import app.createtransaction.CreateTransactionLambda
import app.dialogs.DateFilterDialog
import app.ledger.details.DetailsStateLambda
import app.navigation.NavAction
import app.navigation.NavDirection
import app.settlement.SettlementLambda
import app.shipment.ui.BidSheet
import app.shipment.ui.VehicleSelectionSheet
import app.ui.cashbook.ImageDisplayDialogHelper
import app.ui.lazy.AddaRepository
import app.ui5.IndexedItem
import app.util.ToastUtils

import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.model.Driver
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledger.details.view.expense_and_revenue.LedgerExpenseAndRevenueDetailsFragment
import com.brisaza.ledger.settlement.view.AddAmountBottomSheet
import com.brisaza.ledger.settlement.view.SettlementCategoriesFragment
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.view.document.DocumentsBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.expense_category.SelectExpenseCategoryBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment
import com.brisaza.ledgercommon.enums.ImageActionType
import com.brisaza.ledgercommon.model.DocumentCardData
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import com.brisaza.ledgercommon.view.contactdetail.DriversTransactionListingFragment
import com.brisaza.onboarding.signup.view.OTPFragment
import com.brisaza.trucker.dashboard.adda.enums.LoadboardFilterType
import com.brisaza.trucker.dashboard.adda.view.LoadBoardSelectionSheet
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import com.brisaza.trucker.dashboard.home.view.HomeFragment
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment

import kotlin.jvm.internal.Ref

// Click and navigation actions of several screens, selected by kind.
class ActionLambda(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?
) : Function0<Unit> {
    /**
     * Kinds 0 to 28 each have a branch, and every other value, including a negative one, falls
     * into the else branch, which handles the edit-vehicle-bid counter.
     */
    override fun invoke() {
        when (kind) {
            // Kinds 0, 7, 16 and 23 all forward the same three arguments to ComposeErrors.navigate
            // and differ only in the fragment type that arg1 is cast to.
            0 -> ComposeErrors.navigate(
                arg1 as LedgerExpenseAndRevenueDetailsFragment,
                arg2 as NavDirection,
                arg3 as Bundle?
            )

            // Reloads payables or receivables for the dashboard's current date range, year and
            // selected customer, and the optional Bundle in arg3 decides which side is loaded.
            1 -> {
                val viewModel = arg1 as CashbookViewmodel
                val dashboardViewModel = arg2 as LedgerDashboardViewModel
                val startDate = dashboardViewModel.startDate
                val endDate = dashboardViewModel.endDate
                val year = dashboardViewModel.year
                // With no customer selected, contactId is null and is passed to the load call as
                // null.
                val customer = dashboardViewModel.selectedCustomer.value
                val contactId = customer?.id
                // A null bundle or a missing IS_PAYABLE key counts as not payable, so both lists
                // then take the receivable side, REVENUE/ASSET and LENT/REVENUE.
                val args = arg3 as Bundle?
                val validLedgerIds = if (args?.getBoolean("IS_PAYABLE") == true) {
                    listOf("LIABILITY", "EXPENSE")
                } else {
                    listOf("REVENUE", "ASSET")
                }
                // The flag is read again here, so both lists always come from the same side; for
                // example, true gives LIABILITY/EXPENSE together with BORROWED/EXPENSE.
                val lentBorrowTypes =
                    if (args?.getBoolean("IS_PAYABLE") == true) {
                        listOf("BORROWED", "EXPENSE")
                    } else {
                        listOf("LENT", "REVENUE")
                    }
                // The arguments are positional, so the two lists and the two dates must stay in
                // this order.
                viewModel.loadPayablesReceivables(
                    validLedgerIds,
                    lentBorrowTypes,
                    startDate,
                    endDate,
                    contactId,
                    year
                )
            }

            // Kinds 2 and 3 differ only in the SettlementLambda they build: 11 takes the
            // add-amount sheet and a text state, and 13 takes a repository and the categories
            // fragment. Each is handed to b_2.Z1 with the click state from arg1.
            2 -> {
                val clickState = arg1 as MutableState<Long>
                b_2.Z1(
                    clickState,
                    SettlementLambda(11, arg2 as AddAmountBottomSheet, arg3 as MutableState<String>)
                )
            }

            3 -> {
                val clickState = arg1 as MutableState<Long>
                b_2.Z1(
                    clickState,
                    SettlementLambda(13, arg2 as AddaRepository, arg3 as SettlementCategoriesFragment)
                )
            }

            // The tapped card's id is stored in attachmentState before the image dialog is shown
            // on the sheet's child fragment manager, so the state already holds it when the dialog
            // opens.
            4 -> {
                val viewModel = arg1 as LedgerCommonViewModel
                val model = arg2 as DocumentCardData
                val fragment = arg3 as DocumentsBottomSheet
                viewModel.attachmentState.value = model.id
                ImageDisplayDialogHelper.show(fragment.childFragmentManager, true)
            }

            // Resets the transaction form when a new contact entity is chosen, then reports
            // completion through the callback in arg3.
            5 -> {
                val viewModel = arg1 as LedgerCommonViewModel
                // This is captured before the contact is cleared below, so clearAll gets true only
                // if a contact was selected on entry; with no prior contact it gets false.
                val shouldClearExpenseCategory = viewModel.selectedContactValueState.value != null
                viewModel.documentState.value = R.string.cash
                viewModel.dateRangeState.value = null
                viewModel.formState.expenseCategory.value = true
                // The old contact's selected flag is turned off through the state while the state
                // still holds it, which has to happen before the state is set to null two lines
                // later.
                viewModel.selectedContactValueState.value?.selected = false
                viewModel.clearAll(shouldClearExpenseCategory)
                viewModel.selectedContactValueState.value = null
                val contact = arg2 as Entity
                // The new entity is stored only after the previous contact and the form have been
                // cleared.
                viewModel.selectedEntityState.value = contact
                val onFlowComplete = arg3 as () -> Unit
                onFlowComplete()
            }

            // Reports the category to the caller first and then closes the bottom sheet.
            6 -> {
                val onCategoryClick = arg1 as (LedgerTransactionCategory) -> Unit
                val category = arg2 as LedgerTransactionCategory
                val fragment = arg3 as SelectExpenseCategoryBottomSheet
                onCategoryClick(category)
                fragment.dismiss()
            }

            7 -> ComposeErrors.navigate(
                arg1 as CreateTransactionFragment,
                arg2 as NavDirection,
                arg3 as Bundle?
            )

            // Wraps the possibly null details response and the navigation callback in a
            // LedgerDetailsClickAction and hands that to b_2.Z1 with the click state.
            8 -> {
                val clickState = arg1 as MutableState<Long>
                val detailModel = arg2 as LedgerDetailsResponse?
                val onNavigate = arg3 as (NavAction, Bundle?) -> Unit
                b_2.Z1(clickState, LedgerDetailsClickAction(detailModel, onNavigate))
            }

            // Opens the payment sheet with an empty Bundle only when there is no details response
            // and the form's expenseCategory flag is false; in every other case nothing happens.
            // arg2 and arg3 are cast only on that path.
            9 -> {
                val detailModel = arg1 as LedgerDetailsResponse?
                if (detailModel == null) {
                    val viewModel = arg2 as LedgerCommonViewModel
                    if (viewModel.formState.expenseCategory.value.not()) {
                        val onNavigate = arg3 as (NavAction, Bundle?) -> Unit
                        val bundle = Bundle()
                        onNavigate(
                            NavAction(R.id.action_create_to_payment_sheet),
                            bundle
                        )
                    }
                }
            }

            // Shows the date filter dialog bound to filterDateState, with a
            // CreateTransactionLambda of kind 14 built from the same state and view model as its
            // follow-up.
            10 -> {
                val context = arg1 as Context
                val filterDateState = arg2 as MutableState<String?>
                val model = arg3 as LedgerCommonViewModel
                DateFilterDialog.show(
                    context,
                    filterDateState,
                    CreateTransactionLambda(14, filterDateState, model)
                )
            }

            // Requests filtered revenue and expense data for the card's transaction identifier,
            // then sets the boolean held in arg3 to true.
            11 -> {
                val viewModel = arg1 as LedgerCommonViewModel
                val cardModel = arg2 as LedgerDetailsResponse?
                // A missing response yields the text "null", as String.valueOf does.
                val transactionIdentifier = cardModel?.transactionIdentifier.toString()
                viewModel.fetchFilteredRevenueExpenses(transactionIdentifier)
                // The state arrives through a captured variable holder.
                (arg3 as Ref.ObjectRef<MutableState<Boolean>>).element.value = true
            }

            // Clears the common view model before navigating to the image selection sheet. The
            // possibly null transaction details are passed under DOCUMENT_MODEL through
            // putSerializable.
            12 -> {
                val viewModel = arg1 as CommonViewModel
                viewModel.clearAll()
                val onNavigate = arg2 as (NavAction, Bundle?) -> Unit
                onNavigate(
                    NavAction(R.id.action_entryDetailFragment_to_imageSelectionSheet),
                    Bundle().apply {
                        putSerializable("DOCUMENT_MODEL", arg3 as TransactionDetailDTO?)
                    })
            }

            // Uses the same dialog as kind 10, but binds it to the account filter state and
            // follows it with a DetailsStateLambda built from the boolean state in arg3 and the
            // number 18.
            13 -> {
                val context = arg1 as Context
                val createAccountFilterState = arg2 as MutableState<String?>
                DateFilterDialog.show(
                    context,
                    createAccountFilterState,
                    DetailsStateLambda(arg3 as MutableState<Boolean>, 18)
                )
            }

            // Kinds 14 and 15 both close their menu by setting the state to false before passing
            // the chosen item or action to the callback.
            14 -> {
                val onItemSelected = arg1 as (IndexedItem) -> Unit
                val selectedItem = arg2 as IndexedItem
                val showDropdown = arg3 as MutableState<Boolean>
                showDropdown.value = false
                onItemSelected(selectedItem)
            }

            15 -> {
                val onActionSelected = arg1 as (ImageActionType) -> Unit
                val action = arg2 as ImageActionType
                val showMenu = arg3 as MutableState<Boolean>
                showMenu.value = false
                onActionSelected(action)
            }

            16 -> ComposeErrors.navigate(
                arg1 as DriversTransactionListingFragment,
                arg2 as NavDirection,
                arg3 as Bundle?
            )

            // Asks for the exit dialog when no entity is selected or no transaction has been
            // added, so the state is left unchanged only when both are present. This branch never
            // sets the state back to false.
            17 -> {
                val entityState = arg1 as MutableState<Entity?>
                val transactionAddedState = arg2 as MutableState<Boolean>
                val showExitDialog = arg3 as MutableState<Boolean>
                if (entityState.value == null || !transactionAddedState.value) {
                    showExitDialog.value = true
                }
            }

            // ToastUtils.joinOtp combines the stored phone number with the string in arg2, and the
            // OTP in arg3 is verified against that result.
            18 -> {
                val fragment = arg1 as OTPFragment
                val otpViewModel = fragment.otpViewModel
                val phoneNumber = ToastUtils.joinOtp(
                    fragment.signUpViewModel.phoneNumberState.value,
                    arg2 as String
                )
                val otp = arg3 as String
                otpViewModel.verifyOTP(phoneNumber, otp)
            }

            // Maps the chosen loadboard label to a filter type by comparing it with the sheet's
            // localized strings, then dismisses the sheet.
            19 -> {
                val viewModel = arg1 as AddaViewModel
                val sheet = arg2 as LoadBoardSelectionSheet
                val selectedLoadboard = arg3 as MutableState<String?>
                // A null selection, like any text that equals neither label, ends in the else
                // branch and sets BOTH.
                val currentSelected = selectedLoadboard.value ?: ""

                when (currentSelected) {
                    sheet.getString(com.brisaza.trucker.R.string.private_) -> {
                        viewModel.filterType.value = LoadboardFilterType.PRIVATE
                    }

                    sheet.getString(com.brisaza.trucker.R.string.public_) -> {
                        viewModel.filterType.value = LoadboardFilterType.PUBLIC
                    }

                    else -> {
                        viewModel.filterType.value = LoadboardFilterType.BOTH
                    }
                }

                // dismissAllowingStateLoss closes the sheet even after its state has been saved,
                // instead of throwing as a plain dismiss would.
                sheet.dismissAllowingStateLoss()
            }

            // Raises the count by one while it is below the shipment's numberOfVehicles and shows
            // the maximum-vehicles toast at the limit. For a limit of 3, counts 0, 1 and 2 step up
            // to 3, and a tap at 3 only shows the toast.
            20 -> {
                val count = arg3 as MutableState<Int>
                if (count.value < (arg1 as ShipmentModel).numberOfVehicles) {
                    count.value++
                } else {
                    ToastUtils.showToast(
                        (arg2 as PlaceBidTonneFragment).requireContext(),
                        arg2.getString(
                            com.brisaza.common.R.string.maximum_vehicles_required,
                            (arg1 as ShipmentModel).numberOfVehicles
                        )
                    )
                }
            }

            // Applies the same limit check as kind 20, with the toast shown from the vehicle bid
            // fragment.
            21 -> {
                val count = arg3 as MutableState<Int>
                if (count.value < (arg1 as ShipmentModel).numberOfVehicles) {
                    count.value++
                } else {
                    ToastUtils.showToast(
                        (arg2 as PlaceBidVehicleFragment).requireContext(),
                        arg2.getString(
                            com.brisaza.common.R.string.maximum_vehicles_required,
                            (arg1 as ShipmentModel).numberOfVehicles
                        )
                    )
                }
            }

            // Delegates to HomeFragment.handleAddaClick with the state, the callback and the
            // constant 1.
            22 -> (arg1 as HomeFragment).handleAddaClick(arg2 as State<Int>, arg3 as (Int) -> Unit, 1)
            23 -> ComposeErrors.navigate(
                arg1 as PreferenceFragment,
                arg2 as NavDirection,
                arg3 as Bundle?
            )

            // Toggles a driver. A selected driver is removed, while a new one is added only if
            // fewer drivers are selected than the shipment has vehicles; otherwise the
            // maximum-drivers toast appears. With numberOfVehicles 2 and two drivers already
            // chosen, tapping a third driver is refused.
            24 -> {
                val sheet = arg1 as AssignDriverSheet
                val driver = arg2 as Driver
                if (sheet.selectedDrivers.contains(driver)) {
                    sheet.selectedDrivers.remove(driver)
                } else {
                    // arg3 is cast here and smart-cast afterwards, so the toast text reads
                    // numberOfVehicles from the same ShipmentModel.
                    if (sheet.selectedDrivers.size < (arg3 as ShipmentModel).numberOfVehicles) {
                        sheet.selectedDrivers.add(driver)
                    } else {
                        ToastUtils
                            .showToast(
                                sheet.requireContext(),
                                sheet.getString(
                                    com.brisaza.trucker.R.string.maximum_drivers_required,
                                    arg3.numberOfVehicles
                                )
                            )
                    }
                }
            }

            // Applies the same toggle as kind 24 to vehicles, capped by numberOfVehicles and
            // reported with the maximum-vehicles text.
            25 -> {
                val sheet = arg1 as AssignDriverSheet
                val vehicle = arg2 as Vehicle
                if (sheet.selectedVehicles.contains(vehicle)) {
                    sheet.selectedVehicles.remove(vehicle)
                } else {
                    if (sheet.selectedVehicles.size < (arg3 as ShipmentModel).numberOfVehicles) {
                        sheet.selectedVehicles.add(vehicle)
                    } else {
                        ToastUtils
                            .showToast(
                                sheet.requireContext(),
                                sheet.getString(
                                    com.brisaza.common.R.string.maximum_vehicles_required,
                                    arg3.numberOfVehicles
                                )
                            )
                    }
                }
            }

            // Applies the same counter rule as kind 20, with the vehicle selection sheet supplying
            // the context and the text.
            26 -> {
                val count = arg3 as MutableState<Int>
                if (count.value < (arg1 as ShipmentModel).numberOfVehicles) {
                    count.value++
                } else {
                    ToastUtils.showToast(
                        (arg2 as VehicleSelectionSheet).requireContext(),
                        (arg2).getString(
                            com.brisaza.common.R.string.maximum_vehicles_required,
                            (arg1 as ShipmentModel).numberOfVehicles
                        )
                    )
                }
            }

            // The limit here is numberOfMaxVehicles, which must be non-null, because the !! throws
            // a NullPointerException when it is null.
            27 -> {
                val count = arg3 as MutableState<Int>
                if (count.value < (arg1 as ShipmentModel).numberOfMaxVehicles!!) {
                    count.value++
                } else {
                    ToastUtils.showToast(
                        (arg2 as EditTonnageBidFragment).requireContext(),
                        arg2.getString(
                            com.brisaza.common.R.string.maximum_vehicles_required,
                            (arg1 as ShipmentModel).numberOfMaxVehicles
                        )
                    )
                }
            }

            // Applies the same counter rule as kind 20, reported through the bid sheet.
            28 -> {
                val count = arg3 as MutableState<Int>
                if (count.value < (arg1 as ShipmentModel).numberOfVehicles) {
                    count.value++
                } else {
                    ToastUtils.showToast(
                        (arg2 as BidSheet).requireContext(),
                        (arg2).getString(
                            com.brisaza.common.R.string.maximum_vehicles_required,
                            (arg1 as ShipmentModel).numberOfVehicles
                        )
                    )
                }
            }

            else -> {
                // Handles kind 29 and every other unmatched kind: the counter is capped by
                // numberOfMaxVehicles, which must be non-null, and the toast comes from the
                // edit-vehicle-bid fragment.
                val count = arg3 as MutableState<Int>
                if (count.value < (arg1 as ShipmentModel).numberOfMaxVehicles!!) {
                    count.value++
                } else {
                    ToastUtils.showToast(
                        (arg2 as EditVehicleBidFragment).requireContext(),
                        (arg2).getString(
                            com.brisaza.common.R.string.maximum_vehicles_required,
                            (arg1 as ShipmentModel).numberOfMaxVehicles
                        )
                    )
                }
            }
        }
    }
}
