/*
 * Bundles one of four click actions into a single no-argument function object, chosen by which
 * constructor built it. Each constructor sets kind and stores its inputs in the same generic state
 * and argument fields. invoke() later reads those fields back and casts them to the types that
 * constructor put there, so what each field means depends on kind. Kind 0 is a two-press
 * confirm-then-update of a bank account, and kind 2 launches a transaction save. Kinds 1 and 3
 * wrap their stored values into PlaceCall or ActionLambda and pass that, with firstState, to Z1.
 */
package banking.ui

import app.fleet.ui.ActionLambda
import actions.PlaceCall
import app.analytics.AnalyticsLogger
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.enums.AccountType
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.launch
import app.ui.base.BaseViewModel

/**
 * Implements () -> Unit so an instance can be passed wherever a plain click callback is expected.
 * All captured references are fixed at construction and read back on each invoke().
 */
class ActionHandler : () -> Unit {

    // Selects which action invoke() runs
    private val kind: Int
    /**
     * The state fields and the Any? fields are shared slots whose meaning changes by kind. For
     * example, firstState is the confirm flag for kind 0 but the amount text for kind 2.
     * Reordering a constructor's assignments without changing the matching branch in invoke()
     * makes its casts fail with ClassCastException.
     */
    private val firstState: MutableState<*>
    private val secondState: MutableState<*>
    private val thirdState: MutableState<*>
    private val firstArg: Any?
    private val secondArg: Any?
    private val thirdArg: Any?
    private val fourthArg: Any?
    private val viewModel: BaseViewModel

    // kind 2: saves a khata book transaction
    constructor(
        taltaRixViewModel: TaltaRixViewModel,
        accountType: String,
        amountState: MutableState<String>,
        dateState: MutableState<Calendar>,
        notesState: MutableState<String>,
        name: String,
        phoneNumber: String,
        commonViewModel: CommonViewModel
    ) {
        // The view model, account type, name and phone are captured as fixed values. Amount, date
        // and notes stay as states, so invoke() sees whatever was typed last.
        kind = 2
        firstArg = taltaRixViewModel
        secondArg = accountType
        firstState = amountState
        secondState = dateState
        thirdState = notesState
        thirdArg = name
        fourthArg = phoneNumber
        viewModel = commonViewModel
    }

    // kind 1: hands a PlaceCall action to the shared runner
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        context: Context,
        callback: Function<Unit>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        commonViewModel: CommonViewModel,
        fifthState: MutableState<*>
    ) {
        // firstArg holds fourthState and secondArg holds fifthState, matching the argument order
        // that branch 1 uses when it builds PlaceCall.
        kind = 1
        this.firstState = firstState
        this.secondState = secondState
        thirdArg = context
        fourthArg = callback
        this.thirdState = thirdState
        firstArg = fourthState
        viewModel = commonViewModel
        secondArg = fifthState
    }

    // kind 0: first call only sets the confirm flag, the next one edits the bank account
    constructor(
        confirmState: MutableState<Boolean>,
        commonViewModel: CommonViewModel,
        fileState: MutableState<File?>,
        bankViewModel: BankViewModel,
        titleState: MutableState<String>,
        ibanState: MutableState<String>,
        cnicState: MutableState<TextFieldValue>,
        bankAccount: BankAccountModel
    ) {
        // The bank account model is captured here, so its id, document id and personal flag are
        // those at construction. Title, IBAN and CNIC are read from their states only when
        // invoked.
        kind = 0
        firstState = confirmState
        viewModel = commonViewModel
        secondState = fileState
        thirdArg = bankViewModel
        thirdState = titleState
        firstArg = ibanState
        secondArg = cnicState
        fourthArg = bankAccount
    }

    // kind 3: hands a ledger contact action to the shared runner
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        dashboardViewModel: LedgerDashboardViewModel,
        ledgerCommonViewModel: LedgerCommonViewModel,
        contact: LedgerContact,
        accountType: AccountType,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>
    ) {
        // LedgerCommonViewModel goes into the one typed viewModel field and the dashboard view
        // model into secondArg; the else branch casts them back in that same layout.
        kind = 3
        this.firstState = firstState
        this.secondState = secondState
        secondArg = dashboardViewModel
        viewModel = ledgerCommonViewModel
        thirdArg = contact
        fourthArg = accountType
        this.thirdState = thirdState
        firstArg = fourthState
    }

    /**
     * The unchecked casts hold only while each branch reads the fields its own constructor wrote.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Only 0, 1, 2 and 3 are ever assigned to kind, so the else branch handles kind 3.
        when (kind) {
            0 -> {
                // On the first press the flag is false, so it is only set to true and nothing is
                // saved. A later press while the flag is still true performs the update.
                if (!(firstState.value as Boolean)) {
                    (firstState as MutableState<Boolean>).value = true
                } else {
                    val commonViewModel = viewModel as CommonViewModel
                    // A newly picked photo wins over the one already stored
                    val file = if (commonViewModel.selectedItem.value != null) {
                        commonViewModel.selectedItem.value as File?
                    } else {
                        secondState.value as File?
                    }
                    // With no file from either source the press does nothing at all: no analytics
                    // event and no update.
                    if (file != null) {
                        val bankViewModel = thirdArg as BankViewModel
                        val ibanState = firstArg as MutableState<*>
                        val cnicState = secondArg as MutableState<*>
                        val bankAccount = fourthArg as BankAccountModel

                        val title = thirdState.value as String
                        val iban = ibanState.value as String
                        val cnic = (cnicState.value as TextFieldValue).text
                        // bankId is null when no bank is selected and is passed on unchanged.
                        val bankId = bankViewModel.selectedBank()?.bankId
                        // Missing model values default to false for isPersonal and to 0 for the
                        // account id, so an account without an id is sent as id 0.
                        val isPersonal = bankAccount.isPersonal ?: false
                        val bankDocumentId = bankAccount.bankDocumentId
                        val accountId = bankAccount.bankAccountId ?: 0

                        (bankViewModel.analytics as AnalyticsLogger).logEvent("Edit_Bank_Account", null)
                        // The update runs in the bank view model's scope, so it is cancelled with
                        // that view model, and invoke() returns at once.
                        bankViewModel.viewModelScope.launch {
                            bankViewModel.updateBankAccount(
                                iban,
                                title,
                                bankId,
                                isPersonal,
                                cnic,
                                accountId,
                                bankDocumentId,
                                file
                            )
                        }
                    }
                }
            }

            1 -> {
                com.facebook.imagepipeline.nativecode.b_2.Z1(
                    firstState,
                    PlaceCall(
                        secondState,
                        thirdArg as Context,
                        fourthArg as Function<Unit>,
                        thirdState,
                        firstArg as MutableState<*>,
                        viewModel as CommonViewModel,
                        secondArg as MutableState<*>
                    )
                )
            }

            2 -> {
                // Every value is read at the moment of the press and captured by the coroutine, so
                // later edits to the fields do not change the saved transaction.
                val taltaRixViewModel = firstArg as TaltaRixViewModel
                val accountType = secondArg as String
                val amount = firstState.value as String
                val calendar = secondState.value as Calendar
                val notes = thirdState.value as String
                val name = thirdArg as String
                val phoneNumber = fourthArg as String
                // The attachment is whatever the shared view model has selected right now; null
                // means the save goes ahead without one.
                val file = (viewModel as CommonViewModel).selectedItem.value as File?
                taltaRixViewModel.scope.launch {
                    taltaRixViewModel.saveTransaction(
                        amount,
                        accountType,
                        notes,
                        calendar,
                        name,
                        phoneNumber,
                        file
                    )
                }
            }

            else -> {
                com.facebook.imagepipeline.nativecode.b_2.Z1(
                    firstState,
                    ActionLambda(
                        secondState,
                        secondArg as LedgerDashboardViewModel,
                        viewModel as LedgerCommonViewModel,
                        thirdArg as LedgerContact,
                        fourthArg as AccountType,
                        thirdState,
                        firstArg as MutableState<*>
                    )
                )
            }
        }
    }
}
