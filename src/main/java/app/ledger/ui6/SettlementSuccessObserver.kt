/*
 * Observes a settlement request result. Success only raises the isSuccess flag and keeps no data;
 * errors hide loading and show the message. Null and other states change nothing.
 */
package app.ledger.ui6

import app.error.showError
import com.brisaza.base.Resource
import com.brisaza.ledger.settlement.view.SettlementEntryFragment

class SettlementSuccessObserver(private val fragment: SettlementEntryFragment) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        when (val res = p1 as Resource<*>?) {
            is Resource.Success<*> -> fragment.isSuccess.value = true
            is Resource.ResourceError -> {
                fragment.hideLoading(); val applicationContext = fragment.requireContext()
                applicationContext.showError(res)
            }

            else -> {}
        }; return Unit
    }
}
