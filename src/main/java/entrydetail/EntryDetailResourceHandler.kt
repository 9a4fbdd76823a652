package entrydetail

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.transactiondetail.view.EntryDetailFragment
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

/**
 * On success reloads the ledger entries for the fragment's entry and account type; on error hides
 * the progress indicator and shows the error.
 */
class EntryDetailResourceHandler(
    val fragment: EntryDetailFragment,
) : Lambda<Unit>(1), (Resource<*>) -> Unit {

    override operator fun invoke(resource: Resource<*>) {
        // A resource that is neither Success nor ResourceError is ignored, so nothing happens for
        // it.
        when (resource) {
            is Resource.Success -> {
                (fragment.getViewModel().value as LedgerCommonViewModel)
                    .loadAccountEntries(fragment.entryId.value, fragment.accountType.value)
            }
            is Resource.ResourceError -> {
                // This handler hides the progress indicator only on error; the success branch
                // leaves it to the reload.
                fragment.hideProgress()
                AppPreferences.showErrorDialog(fragment.requireContext(), resource)
            }
            else -> Unit
        }
    }
}
