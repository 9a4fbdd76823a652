package loanbook

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.brisaza.ledger.loanbook.view.CreateLoanTransactionFragment
import uievents.UiEventObserver

/**
 * Base of the loan book's entry screen: the loan book base with the screen's loading state ([getStateFlow]), its
 * toolbar action ([toolbarViewModel]) and UI events, where a tap that carries directions opens them.
 */
abstract class BaseLedgerFragment : BaseLoanBookEntityFragment() {
    private val toolbarActions = LedgerToolbarActions()

    open fun getStateFlow(): LiveData<*>? = null

    override fun getLiveData(): LiveData<*>? = getStateFlow()

    fun toolbarViewModel(): LedgerToolbarActions = toolbarActions

    fun handleUiEvent(event: Any?) {
        if (event is NavDirections) findNavController().navigate(event)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as CreateLoanTransactionFragment).uiEventObserver = UiEventObserver()
    }
}
