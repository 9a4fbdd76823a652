/*
 * Observes a settlement request result. On success it keeps the returned data and raises the
 * success flag; on error it hides loading and shows the error. Null and other states are ignored.
 */
package app.ledger.ui6

import app.error.showError
import com.brisaza.base.Resource
import com.brisaza.ledger.settlement.view.SettlementEntryFragment

class SettlementResourceObserver(private val fragment: SettlementEntryFragment) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        when (val res = p1 as Resource<*>?) {
            is Resource.Success<*> -> {
                // The data is stored before isSuccess is raised, so anything that reacts to the
                // flag can already read it.
                fragment.successData.value = res.data
                fragment.isSuccess.value = true
            }

            is Resource.ResourceError -> {
                fragment.hideLoading(); val applicationContext = fragment.requireContext()
                applicationContext.showError(res)
            }

            else -> {}
        }; return Unit
    }
}
