/*
 * Handles the documents list response. On an error, it calls onAddressLoadingSuccess and shows the
 * error snackbar. On success, the data must be a List, and it goes to the view model's documents
 * through i.
 */
package app.shipment.detail

import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.menu.userdocuments.view.UserDocumentsFragment
import errors.showErrorSnackBar
import kotlin.jvm.internal.Lambda

class UserDocumentsResourceHandler(val fragment: UserDocumentsFragment) :
    Lambda<Unit>(1), Function1<Resource<*>, Unit> {
    override fun invoke(it: Resource<*>) {
        when (it) {
            is Resource.ResourceError -> {
                fragment.onAddressLoadingSuccess()
                val context = fragment.requireContext()
                context.showErrorSnackBar(it)
            }

            is Resource.Success -> {
                val data = it.data as List<*>
                fragment.viewModel.documents.i(data)
            }
        }.exhaustive
    }
}
