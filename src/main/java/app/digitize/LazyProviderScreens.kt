/*
 * Holds two dispatches on a LazyProvider's index. The first, for indexes 21 and 22, builds a
 * lazily resolved nav back-stack entry, passes it with LedgerCommonViewModel's class and producer
 * lambdas to c_2.k, and returns what that gives. For any other index it returns null. The second
 * runs a one-shot action on the receiver for indexes 8, 13, 20 and 26, and does nothing for other
 * indexes. Both cast receiver to the type the index names, so a mismatched pair throws
 * ClassCastException.
 */
package app.digitize

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.facebook.imageutils.c_2
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.brisaza.taltarix.view.main.TaltaRixFragment
import com.brisaza.ledger.settlement.view.AddAmountBottomSheet
import com.brisaza.ledger.settlement.view.PaymentHistoryFiltersBottomSheet
import com.brisaza.ledger.settlement.view.PaymentHistoryFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.model.ContactData
import app.adda.compose.NavEntryProvider
import forgotpasswordtasks.ForgotPasswordFirstStepTask
import forgotpasswordtasks.ForgotPasswordSecondStepTask
import app.fragments.ActionToContactList
import loanbook.LoanBookLambda
import app.di2.n_2
import q5.j0
import settlement.SettlementLambda
import settlementfactory.SettlementFactoryLambda

/*
 * LazyProvider's branches for screens out of the build or of another shape there, moved out of LazyProvider.kt
 * (their lines unchanged). This file is not in the build. A branch goes back with its screen:
 * 21, 22 into navGraphViewModelLazy (PaymentHistoryFiltersBottomSheet and PaymentHistoryFragment are out);
 * 8, 13, 20, 26 into performAction (ForgotPasswordViewModel as built
 * has no isSecondStep/inputValue and the forgotpasswordtasks exist nowhere; TaltaRixFragment's viewModel is private;
 * AddAmountBottomSheet is out; CreateTransactionViewModel has no isActionTriggered).
 */

internal fun LazyProvider.navGraphViewModelLazyOfScreens(): Lazy<*>? {
    // The graph id is read at once, so the fragment must already be hosted by a NavHostFragment or
    // findNavController throws IllegalStateException. NavEntryProvider runs only on the first read
    // of backStackEntry.
    return when (index) {
            21 -> {
                val sheet = receiver as PaymentHistoryFiltersBottomSheet
                val navGraphId = NavHostFragment.findNavController(sheet).graph.id
                val entryProducer = NavEntryProvider(sheet, navGraphId)
                val backStackEntry = lazy(entryProducer)
                // Index 21 pairs LoanBookLambda 28 and 29 with SettlementFactoryLambda 8, while
                // index 22 uses SettlementLambda 2 and 3 with 10. Each branch hands one shared
                // backStackEntry to all three.
                val storeProducer = LoanBookLambda(backStackEntry, 28)
                c_2.k(sheet, LedgerCommonViewModel::class, storeProducer, LoanBookLambda(backStackEntry, 29),
                        SettlementFactoryLambda(sheet, backStackEntry, 8))
            }
            22 -> {
                val fragment = receiver as PaymentHistoryFragment
                val navGraphId = NavHostFragment.findNavController(fragment).graph.id
                val entryProducer = NavEntryProvider(fragment, navGraphId)
                val backStackEntry = lazy(entryProducer)
                val storeProducer = SettlementLambda(backStackEntry, 2)
                c_2.k(fragment, LedgerCommonViewModel::class, storeProducer,
                        SettlementLambda(backStackEntry, 3), SettlementFactoryLambda(fragment, backStackEntry, 10))
            }
        else -> null
    }
}

internal fun LazyProvider.performActionOfScreens() {
    when (index) {
            // The step is chosen by isSecondStep at call time, and the first step is given
            // inputValue.value as read here.
            8 -> {
                val model = receiver as ForgotPasswordViewModel
                if (model.isSecondStep.value) {
                    n_2.s0(model.viewModelScope, null, null, ForgotPasswordSecondStepTask(model, null), 3)
                } else {
                    val value = model.inputValue.value
                    n_2.s0(model.viewModelScope, null, null, ForgotPasswordFirstStepTask(model, value, null), 3)
                }
            }
            13 -> {
                val fragment = receiver as TaltaRixFragment
                // The analytics event is logged before j0.B1 is called.
                fragment.viewModel.analytics.logEvent("Taltarix_Open_New_Contact_Click", null)
                val entity = Entity.SUPPLIER
                j0.B1(fragment, ActionToContactList(entity), null)
            }
            // dismissAllowingStateLoss dismisses even after the sheet's state is saved, where
            // dismiss would throw IllegalStateException.
            20 -> (receiver as AddAmountBottomSheet).dismissAllowingStateLoss()
            26 -> (receiver as CreateTransactionViewModel).isActionTriggered.value = true
    }
}
