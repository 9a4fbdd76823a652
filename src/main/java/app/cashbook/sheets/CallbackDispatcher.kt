/*
 * Routes one callback argument to a screen action chosen by the integer kind fixed at
 * construction. invoke casts the argument to the type each kind expects, then either acts inline
 * or forwards to onFlag, onText or onNavigate, which switch on kind again to pick how target is
 * cast and where to navigate. target is cast separately in each branch, so a kind paired with the
 * wrong target type fails with ClassCastException only when the callback runs. Kind 2 returns a
 * translated city name; every other completed call returns Unit.
 */
package app.cashbook.sheets

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.cache.LocalizedText
import app.compose.ComposeErrors
import app.coroutines.CoroutineRunner
import app.fleet.fragments.ActionDriverDetailToEditDriver
import app.language.LanguageOption
import app.otp.compose.FragmentTimerSpec
import app.settings.UpdateLanguageTask
import app.textinput.HolderRef
import app.textinput.InputViewHolder
import app.textinput.KeyboardAction
import app.ui.base.LoadingDialogCallback
import app.ui3.UiUtils
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet
import com.brisaza.cashbook.view.entry.EntryFragment
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.core.model.ShipmentLocationsResponseDto
import com.brisaza.customer.ui.view.add_customer.AddCustomerFragment
import com.brisaza.customer.ui.view.customer_details.DaClientDetailsFragment
import com.brisaza.customer.ui.view.customer_list.CustomerListingFragment
import com.brisaza.fleet.view.AddVehicleFragment
import com.brisaza.fleet.view.entrylisting.DriversTransactionListingFragment
import com.brisaza.fleet.view.entrylisting.EntryListingFragment
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import com.brisaza.forgotpassword.view.PasswordResetSuccessFragment
import com.brisaza.taltarix.view.TaltaRixActivity
import com.brisaza.taltarix.view.entry.TaltaRixEntryFragment
import com.brisaza.taltarix.view.settings.SmsSettingsFragment
import com.brisaza.ledger.details.view.expense_and_revenue.LedgerExpenseAndRevenueDetailsFragment
import com.brisaza.ledger.loanbook.view.CreateLoanTransactionFragment
import com.brisaza.ledger.loanbook.view.LoanBookEntityFragment
import com.brisaza.ledger.loanbook.view.LoanHistoryFragment
import com.brisaza.ledger.loanbook.view.LoanTypeBottomSheet
import com.brisaza.ledger.settlement.view.EditSettlementDetailsFragment
import com.brisaza.ledger.settlement.view.PaymentHistoryFragment
import com.brisaza.ledgercommon.cashbook.views.entry.LedgerEntryFragment
import com.brisaza.ledgercommon.createtransaction.view.expense_category.SelectExpenseCategoryBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.note.NotesBottomSheet
import com.brisaza.ledgercommon.model.Customer
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import kotlin.jvm.internal.Lambda
import otp.SmsRetrieverReceiver
import retrofit2.b_2
import java.util.Locale

/** One-argument callback whose behaviour and [target] type are picked by [kind]. */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reached from invoke for kinds 9, 10, 13, 14, 20, 23, 25 and 26. Branches using flag!! throw
     * NullPointerException on a null flag, while kinds 13 and 14 compare with == true and treat
     * null as false.
     */
    fun onFlag(flag: Boolean?) {
        when (kind) {
            // Kind 9 opens the player URI through the fragment's nav controller only on true.
            9 -> if (flag!!) {
                val fragment = target as AddCustomerFragment
                UiUtils.openUri(
                    "custom://OPEN_YOUTUBE_PLAYER/u5hTIS3gX4o",
                    "parse(...)",
                    ComposeErrors.findNavController(fragment),
                )
            }

            // Kind 10 ignores the flag entirely, so true, false and null all switch the loading
            // state on.
            10 -> (target as DaClientDetailsFragment).isLoadingState.value = true

            13 -> if (flag == true) {
                val fragment = target as DriversTransactionListingFragment
                // The driver is stored on the view model before navigating, so it is assigned even
                // if the id lookup below throws.
                fragment.viewModel.value.selectedDriver = fragment.driver
                val direction = ActionDriverDetailToEditDriver()
                val bundle = Bundle()
                bundle.putParcelable("FLEETDRIVER", fragment.driver)
                // driver?.id!! throws NullPointerException when either the driver or its id is
                // null, which stops navigation.
                bundle.putInt("FLEETID", fragment.driver?.id!!)
                ComposeErrors.navigate(fragment, direction, bundle)
            }

            14 -> if (flag == true) {
                val fragment = target as EntryListingFragment
                val direction = ActionOnlyNavDirections(
                    com.brisaza.fleet.R.id.action_entryListingFragment_to_vehicleDetailFragment,
                )
                val bundle = Bundle()
                bundle.putParcelable("FLEETVEHICLE", fragment.vehicle)
                // Both kind 13 and kind 14 pass the entity under its own key plus a shared FLEETID
                // int key.
                bundle.putInt("FLEETID", fragment.fleetId)
                ComposeErrors.navigate(fragment, direction, bundle)
            }

            20 -> if (flag!!) {
                val fragment = target as LedgerExpenseAndRevenueDetailsFragment
                // editClicked is reset first, so it is cleared on both branches below.
                fragment.dashboardViewModel.editClicked.value = false
                // Normalising with trim and Locale.US uppercase makes " settlement_payable " match
                // "SETTLEMENT_PAYABLE" regardless of device locale; null details yield null and
                // take the else branch.
                val transactionType = fragment.dashboardViewModel.details
                    ?.transactionType
                    ?.trim()
                    ?.uppercase(Locale.US)

                if (transactionType == "SETTLEMENT_PAYABLE" || transactionType == "SETTLEMENT_RECEIVABLE") {
                    val direction = ActionOnlyNavDirections(
                        com.brisaza.ledger.R.id.action_ledgerExpenseAndRevenueDetailsFragment_to_editSettlementDetailsFragment,
                    )
                    val bundle = Bundle()
                    bundle.putParcelable("EXPENSE_REVENUE_DETAIL", fragment.dashboardViewModel.details)
                    ComposeErrors.navigate(fragment, direction, bundle)
                } else {
                    val direction = ActionOnlyNavDirections(
                        com.brisaza.ledger.R.id.action_LedgerDetail_to_createTransaction,
                    )
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "entryType",
                        SelectedEntryType.valueOf(fragment.dashboardViewModel.details?.accountType!!),
                    )
                    bundle.putParcelable("EXPENSE_REVENUE_DETAIL", fragment.dashboardViewModel.details)
                    ComposeErrors.navigate(fragment, direction, bundle)
                }
            }

            23 -> if (flag!!) {
                ComposeErrors.navigate(
                    target as LoanHistoryFragment,
                    ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_loanHistoryFragment_to_loanHistoryFiltersBottomSheet),
                    null,
                )
            }

            25 -> if (flag!!) {
                ComposeErrors.navigate(
                    target as EditSettlementDetailsFragment,
                    ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_editSettlementDetailsFragment_to_removeSettlementBottomSheet),
                    null,
                )
            }

            else -> if (flag!!) {
                // Through invoke only kind 26 ends here; any other unmatched kind would also be
                // cast to PaymentHistoryFragment.
                ComposeErrors.navigate(
                    target as PaymentHistoryFragment,
                    ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_paymentHistoryFragment_to_paymentHistoryFiltersBottomSheet),
                    null,
                )
            }
        }
    }

    /**
     * Kind 0 fills the vehicle number and kind 12 the registration number; every other kind,
     * including 8 and values outside 0 to 28 via invoke's else, writes the note.
     */
    fun onText(text: String) {
        when (kind) {
            0 -> (target as AddVehicleBottomSheet).vehicleNumber.value = text
            12 -> (target as AddVehicleFragment).registrationNumber.value = text
            else -> {
                val sheet = target as NotesBottomSheet
                sheet.viewModel.value.note.value = text
            }
        }
    }

    /**
     * Reached for kinds 1, 18, 24 and 27; kind 27 has no case here and lands on
     * LedgerEntryFragment.
     */
    fun onNavigate(direction: NavDirections) {
        when (kind) {
            1 -> ComposeErrors.navigate(target as EntryFragment, direction, null)
            18 -> ComposeErrors.navigate(target as TaltaRixEntryFragment, direction, null)
            // Kind 24 calls the nav controller directly instead of going through
            // ComposeErrors.navigate with a null bundle.
            24 -> ComposeErrors.findNavController(target as LoanTypeBottomSheet).navigate(direction)
            else -> ComposeErrors.navigate(target as LedgerEntryFragment, direction, null)
        }
    }

    /**
     * The result is Unit for every kind except 2; the argument's expected type differs per kind,
     * and a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> onText(p1 as String)
            1 -> onNavigate(p1 as NavDirections)
            // Returns early with the translation of the DTO's cityName, skipping the Unit return.
            2 -> return (target as LocalizedText)
                .translate((p1 as ShipmentLocationsResponseDto).cityName)
            // Hide the soft keyboard
            3 -> (target as HolderRef?)?.let { holderRef ->
                (holderRef.holder as InputViewHolder).actionDispatch(KeyboardAction.HideKeyboard)
            }
            // A new LoadingDialogCallback is built on every call with the same target and kind, so
            // these four kinds keep no state here between calls.
            4, 5, 6, 7 -> LoadingDialogCallback(target, kind).invoke(p1)
            9, 10 -> onFlag(p1 as Boolean?)
            // Hand the chosen customer back to the caller and leave the list
            11 -> {
                val customer = p1 as Customer
                val fragment = target as CustomerListingFragment
                val bundle = Bundle()
                bundle.putParcelable("CUSTOMER_STATE", customer)
                // The result is posted on the parent fragment manager under customerRequestKey
                // before popping, so a listener on that key receives the customer once this screen
                // leaves the back stack.
                fragment.parentFragmentManager.setFragmentResult("customerRequestKey", bundle)
                ComposeErrors.findNavController(fragment).popBackStack()
            }
            12 -> onText(p1 as String)
            13, 14 -> onFlag(p1 as Boolean?)
            // Start listening for the SMS retriever broadcast
            15 -> {
                val receiver = SmsRetrieverReceiver()
                val fragment = target as OtpForgotPinFragment
                // The listener and receivedState are set before registration, so the receiver is
                // fully wired before any broadcast can arrive.
                val listener = FragmentTimerSpec(fragment, 0)
                val resendEnabled = fragment.resendEnabled
                receiver.listener = listener
                receiver.receivedState = resendEnabled
                // Each invocation creates a fresh receiver and overwrites the reference held by
                // the fragment.
                fragment.smsReceiver = receiver
                // From API 33 registration goes through b_2.p, and below it through the
                // registerReceiver overload that takes the same sender permission. On both paths
                // nothing is registered if the fragment has no activity.
                if (Build.VERSION.SDK_INT >= 33) {
                    val activity = fragment.activity
                    if (activity != null) {
                        b_2.p(
                            activity,
                            receiver,
                            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                        )
                    }
                } else {
                    fragment.activity?.registerReceiver(
                        receiver,
                        IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                        "com.google.android.gms.auth.api.phone.permission.SEND",
                        null,
                    )
                }
            }
            // Restart onboarding in a new task and close this screen
            16 -> {
                val fragment = target as PasswordResetSuccessFragment
                val navigation = fragment.navigation
                val intent = Intent()
                intent.flags = 268468224
                // The context comes from the fragment's navigation object, not from its activity,
                // so the launch does not depend on the activity below.
                val context = navigation.context
                // The target activity is named by a string, so this code needs no compile-time
                // reference to that class.
                intent.setClassName(context, "com.brisaza.onboarding.views.OnBoardingActivity")
                // The cast selects the String overload, so the deep_link extra is present but
                // null.
                intent.putExtra("deep_link", null as String?)
                context.startActivity(intent)
                // finish is called after startActivity; with no attached activity only the launch
                // happens.
                fragment.activity?.finish()
            }
            // The argument is compared with a string resource id; any other id does nothing.
            17 -> if ((p1 as Number).toInt() == com.brisaza.ledgercommon.R.string.sms_alert_text) {
                (target as TaltaRixActivity).navController.navigate(
                    ActionOnlyNavDirections(
                        com.brisaza.taltarix.R.id.action_taltaRixTransactionListingFragment_to_smsSettingsFragment,
                    ),
                )
            }
            18 -> onNavigate(p1 as NavDirections)
            19 -> {
                val option = p1 as LanguageOption
                val fragment = target as SmsSettingsFragment
                val viewModel = fragment.viewModel
                val language = option.language.code
                // The language code goes to UpdateLanguageTask with the view model's formatter,
                // and the task is passed to CoroutineRunner.runSync before the displayed name
                // changes.
                CoroutineRunner.runSync(UpdateLanguageTask(viewModel.formatter, language, null))
                // option.index is used as a string resource id for the label.
                fragment.viewModel.languageName.value = fragment.getString(option.index)
            }
            20 -> onFlag(p1 as Boolean?)
            21 -> ComposeErrors.navigate(
                target as CreateLoanTransactionFragment,
                ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_createLoanTransactionFragment_to_loanHistoryFragment),
                null,
            )
            22 -> ComposeErrors.navigate(
                target as LoanBookEntityFragment,
                ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_loanBookEntityFragment_to_loanTypeBottomSheet),
                null,
            )
            23 -> onFlag(p1 as Boolean?)
            24 -> onNavigate(p1 as NavDirections)
            25, 26 -> onFlag(p1 as Boolean?)
            27 -> onNavigate(p1 as NavDirections)
            // Select the category and clear the inputs it does not use
            28 -> {
                val category = p1 as LedgerTransactionCategory
                val sheet = target as SelectExpenseCategoryBottomSheet
                // The category is set first, so the checks below read the newly chosen value.
                sheet.viewModel.value.selectedCategory.value = category
                val viewModel = sheet.viewModel.value
                val selectedCategory = viewModel.selectedCategory
                // Only an explicit false clears a field: with fuel false the fuel details are
                // nulled, while a null selected category clears nothing.
                if (selectedCategory.value?.fuel == false) {
                    viewModel.fuelDetails.value = null
                }
                if (selectedCategory.value?.attachment == false) {
                    // Each document entry loses both its observable document and its
                    // entityDocument.
                    for (data in viewModel.documents) {
                        data.document.value = null
                        data.entityDocument = null
                    }
                }
                if (selectedCategory.value?.vehicle == false) {
                    viewModel.updateVehicle(null)
                }
                if (selectedCategory.value?.trip == false) {
                    // Trip and trip details are both cleared so neither outlives an unused trip
                    // section.
                    viewModel.updateTrip(null)
                    viewModel.updateTripDetails(null)
                }
                if (selectedCategory.value?.note == false) {
                    // The note is reset to an empty string rather than null.
                    viewModel.note.value = ""
                }
            }
            else -> onText(p1 as String)
        }
        // Shared return for all kinds except 2, which returned above.
        return Unit
    }
}
