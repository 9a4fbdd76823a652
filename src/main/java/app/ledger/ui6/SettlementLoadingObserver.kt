/*
 * Watches a Resource result for the edit-settlement screen. Success sets the fragment's flagState
 * to true, and ResourceError calls errorNotifier and then shows the error through ErrorHandler.
 * Null or any other state changes nothing.
 */
package app.ledger.ui6

import android.content.Context
import app.ui.error.ErrorHandler
import com.brisaza.base.Resource
import com.brisaza.ledger.settlement.view.EditSettlementDetailsFragment
import kotlin.jvm.internal.Lambda

class SettlementLoadingObserver(private val fragment: EditSettlementDetailsFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (val resource = arg as Resource<*>?) {
            is Resource.Success -> {
                // This observer never sets flagState back to false.
                fragment.flagState.value = true
            }

            is Resource.ResourceError -> {
                fragment.errorNotifier()
                val context: Context = fragment.requireContext()
                ErrorHandler.showError(context, resource)
            }

            else -> Unit
        }
    }
}
