/*
 * Inflates layouts from several modules through DataBindingUtil and checks that each one yields
 * its expected generated binding class. It then drives the account statement binding through its
 * view-state value and checks the visibilities and the balance text.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.l_2
import androidx.test.core.app.ApplicationProvider
import app.databinding.progress.CallCardBinding
import app.menu.binding.ProfileBinding
import app.toolbar.TitleBarBinding
import bindings.ResetSuccessViewBinding
import com.brisaza.transactionmanagment.R
import com.brisaza.transactionmanagment.model.AccountStatementResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppTestRunner
import transaction.binding.AccountStatementBinding
import transaction.binding.TransactionItemBinding

/** The module layouts bind as their screens inflate them: DataBindingUtil, the app's mapper tree, the module mappers. */
@RunWith(AppTestRunner::class)
class ModuleBindingsTest {
    private fun <T : ViewDataBinding> inflate(layout: Int): T {
        // The application context is wrapped in a Material Components theme so that theme
        // attributes referenced by the layouts resolve.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // Inflation uses no parent and does not attach, then runs the pending bindings at once, so
        // the views already hold their bound values before any assert.
        return DataBindingUtil.inflate<T>(LayoutInflater.from(context), layout, null, false).also { it.executePendingBindings() }
    }

    @Test
    fun moduleLayoutsInflateWithTheirBindings() {
        // Each `is` check shows which generated binding class the mapper returns for that layout
        // id.
        assertTrue(inflate<ViewDataBinding>(com.brisaza.common.R.layout.toolbar) is TitleBarBinding)
        assertTrue(inflate<ViewDataBinding>(com.brisaza.core.R.layout.toolbar_custom) is CallCardBinding)
        assertTrue(inflate<ViewDataBinding>(com.brisaza.menu.R.layout.fragment_profile) is ProfileBinding)
        // For this layout, the only check is that inflating it does not throw.
        inflate<TransactionItemBinding>(R.layout.transaction_history_item_layout)
        val success = inflate<ResetSuccessViewBinding>(com.brisaza.forgotpassword.R.layout.fragment_reset_password_success)
        // The success layout's back_to_login view is reached through the binding's
        // backToLoginButton field.
        assertEquals(com.brisaza.forgotpassword.R.id.back_to_login, success.backToLoginButton.id)
    }

    @Test
    fun accountStatementShowsItsTotalsAndTheListOrTheEmptyGroup() {
        val binding = inflate<AccountStatementBinding>(R.layout.account_statement_fragment)
        val empty = l_2(true)
        binding.setViewState(empty)
        // The statement carries credit 250.0, debit 100.0 and balance 150.0; only the balance is
        // checked, shown with the Rs prefix.
        binding.setAccountStatement(AccountStatementResponse(creditAmount = 250.0, debitAmount = 100.0, accountBalance = 150.0))
        // Variables set on a binding reach the views only after the pending bindings run.
        binding.executePendingBindings()
        // While the empty flag is true, the empty group is shown and the transaction list is gone.
        assertEquals(View.VISIBLE, binding.emptyGroup.visibility)
        assertEquals(View.GONE, binding.transactionList.visibility)
        assertEquals("Rs 150.0", binding.accountBalanceText.text.toString())
        // The fragment hands the view model's flag over once; a later change reaches the views through the observable.
        empty.a(false)
        // Once the flag turns false, the two visibilities swap.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.emptyGroup.visibility)
        assertEquals(View.VISIBLE, binding.transactionList.visibility)
    }
}
