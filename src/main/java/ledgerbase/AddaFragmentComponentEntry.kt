package ledgerbase

import android.content.Context
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.brisaza.ledger.loanbook.view.LoanHistoryFragment
import ledgerutil.ToolbarPartnerEventsObserver
import loanbook.injectLedgerFragment

/**
 * Base of the loan history: a Hilt fragment titled by [getTitleRes] that loads its content ([loadContent]) once
 * its view is made; a toolbar action's tap that carries directions ([onToolbarPartnerEvent]) opens them.
 */
abstract class AddaFragmentComponentEntry : BaseFragment() {
    open fun showToolbarActions(): Boolean = false

    abstract fun getTitleRes(): Int

    abstract fun loadContent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectLedgerFragment(this)
        (this as LoanHistoryFragment).toolbarPartnerEventsObserver = ToolbarPartnerEventsObserver()
    }

    final override fun getTitleResId(): Int = getTitleRes()

    final override fun setupViews() = loadContent()

    fun onToolbarPartnerEvent(event: Any?) {
        if (event is NavDirections) findNavController().navigate(event)
    }
}
