/*
 * Handles the user documents result. On error it hides loading and shows the error. On success it
 * publishes the list and requests a download for each document's file.
 */
package account.profile.lambdas

import com.brisaza.account.view.profile.AccountProfileFragment
import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import preferences.AppPreferences.Companion.showResourceError

internal class UserDocumentsResultHandler(private val fragment: AccountProfileFragment) :
    (Resource<Any>) -> Unit {
    override fun invoke(it: Resource<Any>) {
        when (it) {
            is Resource.ResourceError -> {
                fragment.hideLoading()
                showResourceError(fragment.requireContext(), it)
            }
            is Resource.Success -> {
                // An empty list is still published, but no downloads are started.
                fragment.documentsViewModel.let { vm ->
                    vm.mutableDocuments.value = it.data as List<*>
                    (it.data as List<UserDocumentModel>).forEach { document ->
                        vm.downloadDocument(document.id, document.s3FileName)
                    }
                }
            }
        }.exhaustive
    }
}
