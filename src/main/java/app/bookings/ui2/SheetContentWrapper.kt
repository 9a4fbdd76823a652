/*
 * Restart callback that re-invokes one content composable chosen by kind, passing owner cast to
 * the type that branch expects. Most branches call renderContent with value as the first argument
 * and the captured changed flags; kinds 3 and 9 instead call functions on b_2, using value as the
 * flags and changed as the last argument. Every branch ignores the changedValue passed at restart.
 */
package app.bookings.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.brisaza.ledger.payable_receivable.ReminderBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.document.DocumentsBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.expense_category.SelectExpenseCategoryBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.note.NotesBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.payment.PaymentBottomSheet
import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment

/**
 * Restarts the sheet and screen content composables when their scope is invalidated.
 */
internal class SheetContentWrapper(
    private val owner: Any,
    private val value: Int,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedValue: Int) {
        when (kind) {
            // Each branch sets the lowest bit of the captured flags before updateChangedFlags; a
            // kind outside 0 to 9, including a negative one, reaches the DeleteAccountFragment
            // branch.
            0 -> (owner as DocumentUploadSheet).renderContent(value, composer, updateChangedFlags(changed or 1))
            1 -> (owner as AddVehicleBottomSheet).renderContent(value, composer, updateChangedFlags(changed or 1))
            2 -> (owner as EntitySelectionSheet).renderContent(value, composer, updateChangedFlags(changed or 1))
            // Here value supplies the flags and changed is passed through unmodified as the last
            // argument.
            3 -> b_2.E(owner as ForgotPasswordViewModel, composer, updateChangedFlags(value or 1), changed)
            4 -> (owner as ReminderBottomSheet).renderContent(value, composer, updateChangedFlags(changed or 1))
            5 -> (owner as DocumentsBottomSheet).renderContent(value, composer, updateChangedFlags(changed or 1))
            6 -> (owner as SelectExpenseCategoryBottomSheet).renderContent(value, composer, updateChangedFlags(changed or 1))
            7 -> (owner as NotesBottomSheet).renderContent(value, composer, updateChangedFlags(changed or 1))
            8 -> (owner as PaymentBottomSheet).renderContent(value, composer, updateChangedFlags(changed or 1))
            // Same argument layout as kind 3, with owner cast to String.
            9 -> b_2.k1(owner as String, composer, updateChangedFlags(value or 1), changed)
            else -> (owner as DeleteAccountFragment).renderContent(value, composer, updateChangedFlags(changed or 1))
        }
    }
}
