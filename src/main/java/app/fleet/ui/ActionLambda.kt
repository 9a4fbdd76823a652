/*
 * Packs five unrelated click handlers into one no-argument function object, with the constructor
 * used deciding which handler runs. Every constructor fixes variant and stores its arguments in
 * the same seven untyped fields, each in its own slot order. invoke dispatches on variant to a
 * private action that casts those fields back to the types its constructor stored. Changing a
 * constructor's layout without its action therefore fails with a ClassCastException only when
 * invoked.
 */
package app.fleet.ui

import app.form.ActionRunner
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.view.AddDriverFragment
import com.brisaza.taltarix.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.ExpenseTypeFuel
import com.brisaza.ledgercommon.createtransaction.model.FuelType
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.model.ContactData
import com.brisaza.preferences.auth.UserModel
import dates.DateFormatter
import java.io.File
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import util.CommonUtils

/**
 * Implements Function0 over a Lambda of arity 0, so an instance can be passed wherever a () ->
 * Unit callback is expected.
 */
class ActionLambda : Lambda<Unit>, Function0<Unit> {
    /**
     * 0 adds a driver, 1 checks a name, 2 handles a contact and 3 records a cashbook entry; any
     * other value, in practice 4, submits fuel.
     */
    val variant: Int
    /**
     * Field names do not describe their contents; read the matching constructor before touching an
     * action.
     */
    val target: Any?
    val stateHolder: Any?
    val secondState: Any?
    val thirdState: Any?
    val fourthState: Any?
    val viewModel: Any?
    val callback: Any?

    constructor(
        model: LedgerCommonViewModel,
        state: MutableState<String>,
        state1: MutableState<String>,
        state2: MutableState<String>,
        state3: MutableState<FuelType>,
        state4: MutableState<String>,
        onDone: () -> Unit,
    ) : super(0) {
        // Fuel layout: the five states fill stateHolder through viewModel in the order
        // fuelSubmitAction reads them back.
        variant = 4
        target = model
        stateHolder = state
        secondState = state1
        thirdState = state2
        fourthState = state3
        viewModel = state4
        callback = onDone
    }

    /**
     * Contact layout; countryCode sits in callback and entityType in target, and a null model
     * makes contactAction do nothing.
     */
    constructor(
        model: UserModel?,
        data: ContactData,
        countryCode: String,
        context: Context,
        ledgerCommonViewModel: LedgerCommonViewModel,
        entityType: String,
        navigator: NavController,
    ) : super(0) {
        variant = 2
        stateHolder = model
        secondState = data
        callback = countryCode
        thirdState = context
        fourthState = ledgerCommonViewModel
        target = entityType
        viewModel = navigator
    }

    /**
     * Name-check layout; onSave later receives the name, state1, state2, the view model's
     * selectedValue and state3, in that order.
     */
    constructor(
        state: MutableState<String>,
        context: Context,
        onSave: (Any?, Any?, Any?, Any?, Any?) -> Unit,
        state1: MutableState<*>,
        state2: MutableState<*>,
        model: CommonViewModel,
        state3: MutableState<*>,
    ) : super(0) {
        variant = 1
        stateHolder = state
        target = context
        callback = onSave
        secondState = state1
        thirdState = state2
        viewModel = model
        fourthState = state3
    }

    /**
     * Add-driver layout; all arguments after the first are forwarded to ActionRunner.
     */
    constructor(
        state: MutableState<*>,
        fragment: AddDriverFragment,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        model: CommonViewModel,
        text: String,
    ) : super(0) {
        variant = 0
        stateHolder = state
        target = fragment
        secondState = state1
        thirdState = state2
        fourthState = state3
        viewModel = model
        callback = text
    }

    /**
     * Cashbook layout; the amount text is in stateHolder and the date range in secondState and
     * thirdState.
     */
    constructor(
        state: MutableState<String>,
        dashboardViewModel: LedgerDashboardViewModel,
        ledgerViewModel: LedgerCommonViewModel,
        contact: LedgerContact,
        accountType: AccountType,
        fromDate: MutableState<Calendar>,
        toDate: MutableState<Calendar>,
    ) : super(0) {
        variant = 3
        stateHolder = state
        fourthState = dashboardViewModel
        target = ledgerViewModel
        viewModel = contact
        callback = accountType
        secondState = fromDate
        thirdState = toDate
    }

    override fun invoke() {
        when (variant) {
            0 -> addDriverAction()
            1 -> nameCheckAction()
            2 -> contactAction()
            3 -> cashbookSubmitAction()
            else -> fuelSubmitAction()
        }
    }

    /**
     * A new ActionRunner is built on each invocation and passed with the first state to b_2.Z1.
     */
    private fun addDriverAction() {
        b_2.Z1(
            stateHolder as MutableState<*>,
            ActionRunner(
                target as AddDriverFragment,
                secondState as MutableState<*>,
                thirdState as MutableState<*>,
                fourthState as MutableState<*>,
                viewModel as CommonViewModel,
                callback as String
            )
        )
    }

    private fun nameCheckAction() {
        val name = stateHolder as State<String>
        // The limit is inclusive: a 25-character name is saved, while a 26-character one shows
        // name_limit_error and skips onSave.
        if (name.value.length > 25) {
            CommonUtils.showMessage(R.string.name_limit_error, target as Context)
        } else {
            (callback as (Any?, Any?, Any?, Any?, Any?) -> Unit)(
                name.value,
                (secondState as State<*>).value,
                (thirdState as State<*>).value,
                (viewModel as CommonViewModel).selectedValue.value,
                (fourthState as State<*>).value
            )
        }
    }

    /**
     * With no UserModel the tap is ignored silently.
     */
    private fun contactAction() {
        val userModel = stateHolder as UserModel?
        if (userModel != null) {
            val contactData = secondState as ContactData
            val countryCode = callback as String
            val context = thirdState as Context
            val ledgerCommonViewModel = fourthState as LedgerCommonViewModel
            val entityType = target as String
            val navigator = viewModel as NavController
            // Only the first stored number is compared; it is null when the contact has no
            // numbers.
            val phoneNumber = contactData.phoneNumber.firstOrNull()
            // The user's own number cannot be added as a contact.
            if (phoneNumber?.let { CommonUtils.formatPhoneNumber(it, countryCode) } ==
                CommonUtils.formatPhoneNumber(userModel.phoneNumber, countryCode)
            ) {
                CommonUtils.showMessage(R.string.my_contact_desc, context)
            } else if (contactData.phoneNumber.isEmpty()) {
                // An empty list reaches this branch unless the user's formatted number is itself
                // null.
                CommonUtils.showMessage(R.string.contact_without_phone_number, context)
            } else {
                // Stored before navigating; DRIVERS and SUPPLIER have their own screens and any
                // other entity type opens the customer screen.
                ledgerCommonViewModel.selectedContact.value = contactData
                when (entityType) {
                    "DRIVERS" -> navigator.navigate(Uri.parse("custom://ADD_DRIVER_SCREEN/false"))
                    "SUPPLIER" -> navigator.navigate(Uri.parse("custom://ADD_SUPPLIER_SCREEN/false"))
                    else -> navigator.navigate(Uri.parse("custom://ADD_CUSTOMER_SCREEN/false"))
                }
            }
        }
    }

    private fun cashbookSubmitAction() {
        // Nothing is recorded unless the entered amount is a number.
        ((stateHolder as State<*>).value as String).toDoubleOrNull()?.let { amount ->
            val dashboardViewModel = fourthState as LedgerDashboardViewModel
            val ledgerViewModel = target as LedgerCommonViewModel
            val createdContact = viewModel as LedgerContact
            val accountType = callback as AccountType
            val fromDate = secondState as State<Calendar>
            val toDate = thirdState as State<Calendar>
            val entity = ledgerViewModel.getEntity(createdContact.contactType)
            val entityTypeId = dashboardViewModel.toEntityTypeId(entity)
            val notes = ledgerViewModel.cashbookNotes.value as String
            val from = DateFormatter.format(fromDate.value.time)
            val to = DateFormatter.format(toDate.value.time)
            // Falls back to id 0 when no creator contact is set.
            val addedByContactId = (ledgerViewModel.userWhoCreatedTransaction.value as LedgerContact?)?.id ?: 0
            val documentData = ledgerViewModel.documentData
            // documentData must hold at least three entries; each file may be null.
            val imageFile = documentData[0].document.value as File?
            val imageFile2 = documentData[1].document.value as File?
            val imageFile3 = documentData[2].document.value as File?
            dashboardViewModel.viewModelScope.launch {
                // Runs in the dashboard view model's scope, so it continues after this call
                // returns and is cancelled only when that view model is cleared.
                dashboardViewModel.recordEntry(
                    accountType,
                    notes,
                    amount,
                    from,
                    to,
                    addedByContactId,
                    entityTypeId,
                    imageFile,
                    imageFile2,
                    imageFile3
                )
            }
            // Logged immediately, before recordEntry finishes, and always tagged as loan whatever
            // accountType is.
            val bundle = Bundle()
            bundle.putString("entry_type", "loan")
            dashboardViewModel.analytics.logEvent("Click_on_Done_to_Record_Any_Entry", bundle)
        }
    }

    private fun fuelSubmitAction() {
        val ledgerViewModel = target as LedgerCommonViewModel
        ledgerViewModel.fuelExpense.value =
            ExpenseTypeFuel(
                (stateHolder as State<*>).value as String,
                (secondState as State<*>).value as String,
                (thirdState as State<*>).value as String,
                (fourthState as State<*>).value as FuelType,
                (viewModel as State<*>).value as String
            )
        // fuelExpense is already updated; onDone runs only when canProceed holds true.
        if (ledgerViewModel.canProceed().value as Boolean) {
            (callback as () -> Unit).invoke()
        }
    }
}
