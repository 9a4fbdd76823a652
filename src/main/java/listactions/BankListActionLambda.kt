package listactions

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.brisaza.banking.R
import com.brisaza.banking.view.BankAccountListFragment

/**
 * The bank-account list's add button: opens the add-account flow (the account title first). The state holds the
 * time of the last click that went through; a click within a second of it does nothing, so a double tap opens the
 * flow once. caseId is the dispatch case of the decompiled caller (14, the add button).
 */
class BankListActionLambda(
    private val caseId: Int,
    private val lastClick: MutableState<Any?>,
    private val fragment: BankAccountListFragment,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - (lastClick.value as Long) < 1000) return
        lastClick.value = now
        fragment.findNavController().navigate(R.id.action_BankAccountListFragment_to_BankAccountTitleFragment)
    }
}
