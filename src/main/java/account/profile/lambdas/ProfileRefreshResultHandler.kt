/*
 * Handles the Resource half of a refresh result pair. On error it hides the fragment's loading
 * state and shows the error. On success it reloads the user documents through the documents view
 * model.
 */
package account.profile.lambdas

import com.brisaza.account.view.profile.AccountProfileFragment
import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import preferences.AppPreferences.Companion.showResourceError

internal class ProfileRefreshResultHandler(private val fragment: AccountProfileFragment) : (Pair<Number, Resource<Any>>) -> Unit {
    override fun invoke(it: Pair<Number, Resource<Any>>) {
        when (val resource = it.second) {
            is Resource.ResourceError -> {
                fragment.hideLoading()
                showResourceError(fragment.requireContext(), resource)
            }
            is Resource.Success -> fragment.documentsViewModel.loadDocuments()
        }.exhaustive
    }

}
