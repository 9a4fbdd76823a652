/*
 * Implements a zero-argument callback whose single action is fixed at construction by kind,
 * applied to the objects in target and owner with index as the chosen position or value. Kinds 0
 * through 7 run invokeAction and return Unit; any other kind, including a negative one, returns a
 * text built from target's velocity, owner and index.
 */
package app.bookings.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import anim.AnimatedValue
import bookingtasks.DocumentUploadTask
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet
import com.brisaza.fleet.model.response.VehicleVariantType
import com.brisaza.fleet.view.AddVehicleFragment
import com.brisaza.fleet.view.VehicleDetailFragment
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.enums.TransactionEntityType
import kotlinx.coroutines.launch
import utils.getDocumentTypeName
import java.io.File
import java.util.Calendar

/**
 * Click and selection actions; [kind] picks the action, values above 7 build a scroll log message.
 */
internal class ActionLambda2 : () -> Any {
    private var kind: Int = 0
    private var target: Any? = null
    private var owner: Any? = null

    private var index: Int = 0

    /**
     * Always produces kind 1, the reassignment option selection; state receives index and sheet
     * receives the derived flags.
     */
    constructor(index: Int, sheet: BookingReAssignmentBottomSheet, state: MutableIntState) {
        this.kind = 1
        this.index = index
        this.target = sheet
        this.owner = state
    }

    /**
     * Differs from the next constructor only in parameter order; Kotlin picks one by whether the
     * second argument is an Int.
     */
    constructor(target: Any?, index: Int, owner: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
        this.owner = owner
    }

    constructor(target: Any?, owner: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.owner = owner
        this.index = index
    }

    override fun invoke(): Any {
        return when (kind) {
            in 0..7 -> {
                // Kind 7 falls through to the else branch of invokeAction, which expects a
                // callback in target.
                invokeAction()
                Unit
            }

            else -> "Scrolled past item. vel:" + ((target as AnimatedValue).velocity as Number).toFloat() +
                ", current item: " + owner + "} target:" + index
        }
    }

    fun invokeAction() {
        when (kind) {
            0 -> {
                // The progress flag is set even when no file has been chosen; the upload is
                // launched only when selectedFile holds a file.
                val showProgress = owner as MutableState<Boolean>
                showProgress.value = true
                val sheet = target as DocumentUploadSheet
                sheet.selectedDocumentType.intValue = index
                val file: File? = sheet.selectedFile.value
                if (file != null) {
                    val model = sheet.viewModel
                    val selected = sheet.selectedDocumentType
                    // Read after the write above, so type equals index; the display name is looked
                    // up for the same value.
                    val type = selected.intValue
                    val context = sheet.requireContext()
                    val name = context.getDocumentTypeName(selected.intValue)
                    model.viewModelScope.launch(block = DocumentUploadTask(model, type, name, file, null))
                }
            }

            1 -> {
                val state = owner as MutableIntState
                state.intValue = index
                val sheet = target as BookingReAssignmentBottomSheet
                // True only when the chosen option is index 0; the entered text is cleared on
                // every switch.
                sheet.isFirstOptionSelected.value = state.intValue == 0
                sheet.enteredText.value = ""
            }

            2 -> {
                val sheet = target as AddVehicleBottomSheet
                // Records the variant and closes the variant picker; the view model keeps the name
                // from owner, which must be a VehicleVariantType.
                sheet.selectedVariantIndex.intValue = index
                sheet.showVariantSheet.value = false
                val viewModel = sheet.viewModel
                viewModel.selectedVariantName = (owner as VehicleVariantType).name
            }

            3 -> {
                val fragment = target as AddVehicleFragment
                fragment.selectedVariantIndex.value = index
                fragment.showVariantSheet.value = false
                val viewModel = fragment.viewModel
                viewModel.selectedVariantName = (owner as VehicleVariantType).name
            }

            4 -> {
                val fragment = target as VehicleDetailFragment
                // Choosing a variant resets the secondary and tertiary selections to -1 and their
                // texts to empty before the new variant is stored.
                fragment.secondaryIndex.value = -1
                fragment.tertiaryIndex.value = -1
                fragment.secondaryText.value.value = ""
                fragment.tertiaryText.value.value = ""
                val variantType = owner as VehicleVariantType
                fragment.selectedVariantIndex.value = index
                fragment.setSheetVisible(false)
                val viewModel = fragment.viewModel
                viewModel.selectedVariantName = variantType.name
            }

            5 -> {
                val model: LedgerCommonViewModel = target as TaltaRixViewModel
                val contact = owner as LedgerContact?
                var contactId = 0
                // A null contact or a null id both give contactId 0.
                contact?.let {
                    contactId = contact.id ?: 0
                }
                model.setContactId(contactId)
                model.fetchTransactions(
                    TransactionEntityType.SUPPLIER.type,
                    index,
                )
            }

            6 -> {
                val model = target as LedgerCommonViewModel
                model.paymentMode.value = index
                // Cash clears the due date; any other mode sets it to now plus one month.
                if (index == R.string.cash) {
                    model.dueDate.value = null
                } else {
                    model.dueDate.value = Calendar.getInstance()
                    val calendar = model.dueDate.value
                    if (calendar != null) {
                        // Field 2 is Calendar.MONTH; the default lenient calendar rolls over, so
                        // December becomes January of the next year.
                        calendar.set(2, calendar.get(2) + 1)
                    }
                }

                // Runs only after paymentMode and dueDate are updated, so the callback sees both
                // new values.
                val handler = owner as () -> Unit
                handler()
            }

            else -> {
                val showSheet = owner as MutableState<Boolean>
                showSheet.value = false
                val handler = target as (Int) -> Unit
                handler(index)
            }
        }
    }
}
