package banking.ui

import bank.account.coroutines.userAccountsLoader
import androidx.lifecycle.viewModelScope
import com.brisaza.banking.viewmodel.BankViewModel
import kotlinx.coroutines.launch

/**
 * Callbacks of the bank screen, selected by [variant]:
 * 0 stores a Boolean in [BankViewModel], any other value launches a lookup for the given String.
 */
internal class BankViewModelCallback(private val viewModel: BankViewModel, private val variant: Int) :
    Function1<Any?, Unit> {

    /**
     * The argument type depends on variant: 0 casts to Boolean, others to String, so null or
     * another type throws ClassCastException.
     */
    override fun invoke(callbackArg: Any?) {
        when(variant){
            0 ->{
                val flag = callbackArg as Boolean
                viewModel.checkedState.value = flag
            }
            else ->{
                val accountNumber = callbackArg as String
                // Launched in viewModelScope, so the lookup is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch { userAccountsLoader(viewModel, accountNumber) }
            }
        }
    }
}
