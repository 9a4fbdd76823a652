/*
 * Handles a contacts Resource. On Success the data goes to the view model; on ResourceError,
 * hideLoading is called and the error is shown through AppPreferences.showError. Any other
 * Resource state is ignored, and hideLoading is called only on the error branch.
 */
package app.suppliers

import android.content.Context
import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.taltarix.revamp.main.SuppliersFragment
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData

// Interface Function1<Resource<* extends LedgerContactsData>, Unit>
class SuppliersResultHandler(private val fragment: SuppliersFragment) : (Resource<*>) -> Unit {

    override fun invoke(result: Resource<*>) {
        if (result is Resource.Success) {
            // This cast throws if the data is null or is not a LedgerContactsData.
            val contactsData = result.data as LedgerContactsData
            fragment.viewModel.setContactsData(contactsData)
        } else if (result is Resource.ResourceError) {
            fragment.hideLoading()
            // requireContext throws if the fragment is no longer attached when the error arrives.
            val context: Context = fragment.requireContext()
            AppPreferences.showError(context, result)
        }
    }

}
